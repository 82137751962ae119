package com.jrzb.dsp.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cl.babylearn.bean.MathTypeCount;
import com.cl.babylearn.database.MathChapterEnity;

import java.util.List;

/**
 * Math chapters. Implemented by hand in MathChapterDao_Impl (no annotation processor runs).
 */
@Dao
public interface MathChapterDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertChapter(List<MathChapterEnity> list);

    /** The chapters of one type, by chapter_id. */
    @Query("SELECT * FROM math_chapter WHERE type_id = :type ORDER BY chapter_id")
    LiveData<List<MathChapterEnity>> getChapters(int type);

    /**
     * One row per type, in type order, counting its chapters whose answer flag equals the argument.
     * Grouping runs over all chapters, so a type with no match still gets a row (count 0).
     */
    @Query("SELECT COUNT(CASE WHEN answer = :answer THEN 1 END) AS count FROM math_chapter GROUP BY type_id ORDER BY type_id")
    LiveData<List<MathTypeCount>> getMathTypeAnswer(boolean answer);

    @Query("SELECT * FROM math_chapter WHERE type_id = :type AND chapter_id = :chapter LIMIT 1")
    MathChapterEnity idChapter(int type, int chapter);

    /** Writes the row with the same id (score and answer are what callers change). */
    @Update
    void updateAnswer(MathChapterEnity chapter);
}
