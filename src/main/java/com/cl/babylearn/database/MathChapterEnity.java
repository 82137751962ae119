package com.cl.babylearn.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One math chapter (10 per type). Java with boxed types on purpose: Kotlin callers both compare
 * score with >= and assign it an Int?, which only a platform type (Int!) allows.
 */
@Entity(tableName = "math_chapter")
public class MathChapterEnity {
    @PrimaryKey
    @ColumnInfo(name = "id")
    private Integer id;

    @ColumnInfo(name = "type_id")
    private Integer typeId;

    @ColumnInfo(name = "chapter_id")
    private Integer chapterId;

    @ColumnInfo(name = "chapter_name")
    private String chapterName;

    /** True once the chapter's last question has been answered. */
    @ColumnInfo(name = "answer")
    private Boolean answer;

    /** Number of correct answers, 0-15. */
    @ColumnInfo(name = "score")
    private Integer score;

    public MathChapterEnity(Integer id, Integer typeId, Integer chapterId, String chapterName, Boolean answer,
                            Integer score) {
        this.id = id;
        this.typeId = typeId;
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.answer = answer;
        this.score = score;
    }

    public Integer getId() {
        return id;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public Integer getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public Boolean getAnswer() {
        return answer;
    }

    public void setAnswer(Boolean answer) {
        this.answer = answer;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }
}
