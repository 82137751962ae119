/*
 * Room entity for the knowledge_question table. Each field maps to a snake_case column. There are
 * no setters, so Room builds rows through the eight-argument constructor, whose parameter names
 * match the fields. A row never changes after it is built.
 */
package com.cl.babylearn.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One knowledge quiz question. An empty answer string hides that option; correctAnswer is 1-4 (A-D).
 */
@Entity(tableName = "knowledge_question")
public class KnowledgeQuestionEnity {
    /**
     * The id is set by the caller, not generated, so the rows from InitKnowData keep their ids 1
     * to 20 in the table.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private Integer id;

    /**
     * Category of the question; KnowledgeQuestionDao.getKnows filters on this column.
     */
    @ColumnInfo(name = "type_id")
    private Integer typeId;

    @ColumnInfo(name = "question")
    private String question;

    /**
     * answerA to answerD are the options in order. Position 1 is A, so a correctAnswer of 3 picks
     * answerC.
     */
    @ColumnInfo(name = "answer_a")
    private String answerA;

    @ColumnInfo(name = "answer_b")
    private String answerB;

    @ColumnInfo(name = "answer_c")
    private String answerC;

    @ColumnInfo(name = "answer_d")
    private String answerD;

    @ColumnInfo(name = "correct_answer")
    private Integer correctAnswer;

    /**
     * The parameter order is id, typeId, question, A, B, C, D, correct. id, typeId and
     * correctAnswer are all Integer, so swapping them still compiles.
     */
    public KnowledgeQuestionEnity(Integer id, Integer typeId, String question, String answerA, String answerB,
                                  String answerC, String answerD, Integer correctAnswer) {
        this.id = id;
        this.typeId = typeId;
        this.question = question;
        this.answerA = answerA;
        this.answerB = answerB;
        this.answerC = answerC;
        this.answerD = answerD;
        this.correctAnswer = correctAnswer;
    }

    public Integer getId() {
        return id;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswerA() {
        return answerA;
    }

    public String getAnswerB() {
        return answerB;
    }

    public String getAnswerC() {
        return answerC;
    }

    public String getAnswerD() {
        return answerD;
    }

    public Integer getCorrectAnswer() {
        return correctAnswer;
    }
}
