package com.jrzb.dsp.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cl.babylearn.database.MusicEntity;

import java.util.List;

/**
 * Songs. Implemented by hand in MusicDao_Impl (no annotation processor runs).
 */
@Dao
public interface MusicDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMusic(List<MusicEntity> list);

    /** All songs by id, so list position = id - 1. */
    @Query("SELECT * FROM music ORDER BY id")
    List<MusicEntity> musicList();
}
