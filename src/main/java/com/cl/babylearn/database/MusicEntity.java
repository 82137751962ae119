/*
 * Room entity for the music table, holding one song's id, title, duration text, audio resource id
 * and image. equals and hashCode cover all five fields, so two objects with the same values count
 * as the same song.
 */
package com.cl.babylearn.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * One song. url is a raw resource id (R.raw.musicN). Equal by value, since MusicService finds the
 * current song in its list with indexOf.
 */
@Entity(tableName = "music")
public class MusicEntity {
    @PrimaryKey
    @ColumnInfo(name = "id")
    private Integer id;

    @ColumnInfo(name = "title")
    private String title;

    @ColumnInfo(name = "time")
    private String time;

    /**
     * An Integer resource id, not a path or URL string.
     */
    @ColumnInfo(name = "url")
    private Integer url;

    @ColumnInfo(name = "image")
    private String image;

    public MusicEntity(Integer id, String title, String time, Integer url, String image) {
        this.id = id;
        this.title = title;
        this.time = time;
        this.url = url;
        this.image = image;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public Integer getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    /**
     * Compares all five fields with Objects.equals, so a null field matches only null. Two rows
     * with the same id but different titles are unequal, so indexOf can miss a song whose details
     * changed.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MusicEntity)) return false;
        MusicEntity that = (MusicEntity) o;
        return Objects.equals(id, that.id) && Objects.equals(title, that.title) && Objects.equals(time, that.time)
                && Objects.equals(url, that.url) && Objects.equals(image, that.image);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so HashMap and HashSet lookups agree
        // with indexOf.
        return Objects.hash(id, title, time, url, image);
    }

    @Override
    public String toString() {
        // Shows only id and title to keep log lines short.
        return "MusicEntity(id=" + id + ", title=" + title + ")";
    }
}
