package com.jrzb.dsp.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cl.babylearn.database.KnowledgeQuestionEnity;

import java.util.List;

/**
 * Knowledge quiz questions. Implemented by hand in KnowledgeQuestionDao_Impl (no annotation processor runs).
 */
@Dao
public interface KnowledgeQuestionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertKnows(List<KnowledgeQuestionEnity> list);

    @Query("SELECT * FROM knowledge_question WHERE type_id = :type ORDER BY id")
    List<KnowledgeQuestionEnity> getKnows(int type);
}
