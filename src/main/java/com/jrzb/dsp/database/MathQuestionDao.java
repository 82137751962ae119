package com.jrzb.dsp.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cl.babylearn.database.MathQuestionEnity;

import java.util.List;

/**
 * Math questions. Implemented by hand in MathQuestionDao_Impl (no annotation processor runs).
 */
@Dao
public interface MathQuestionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMath(List<MathQuestionEnity> list);

    @Query("SELECT * FROM math_question WHERE type_id = :type AND chapter_id = :chapter ORDER BY id")
    List<MathQuestionEnity> getMath(int type, int chapter);

    @Query("UPDATE math_question SET your_answer = :answer WHERE id = :id")
    void updateAnswer(int answer, int id);

    /** Number of correctly answered questions of the chapter. */
    @Query("SELECT COUNT(*) FROM math_question WHERE type_id = :type AND chapter_id = :chapter AND your_answer = correct_answer")
    int score(int type, int chapter);
}
