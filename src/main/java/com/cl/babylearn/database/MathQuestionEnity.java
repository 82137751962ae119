/*
 * Room entity for the math_question table. Each row is one question of a chapter, found by typeId
 * together with chapterId. Fields map to snake_case columns and have no setters, so Room and
 * callers build rows through the ten-argument constructor. A recorded answer is stored by building
 * a new object with the same id.
 */
package com.cl.babylearn.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One math question of a chapter. correctAnswer and yourAnswer are 1-4 (A-D); yourAnswer 0 means not answered yet.
 */
@Entity(tableName = "math_question")
public class MathQuestionEnity {
    /**
     * The primary key is given by the caller and is unique across all chapters, not only within
     * one.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private Integer id;

    /**
     * Together with chapterId, this places the question in a chapter.
     */
    @ColumnInfo(name = "type_id")
    private Integer typeId;

    @ColumnInfo(name = "chapter_id")
    private Integer chapterId;

    @ColumnInfo(name = "question")
    private String question;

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
     * Holds the option the child picked, with the same 1-4 numbering as correctAnswer. Changing it
     * means writing a new object with the same id.
     */
    @ColumnInfo(name = "your_answer")
    private Integer yourAnswer;

    /**
     * The parameter order is id, typeId, chapterId, question, A-D, correctAnswer, yourAnswer. Six
     * Integer parameters sit next to each other, so positional mistakes still compile.
     */
    public MathQuestionEnity(Integer id, Integer typeId, Integer chapterId, String question, String answerA,
                             String answerB, String answerC, String answerD, Integer correctAnswer, Integer yourAnswer) {
        this.id = id;
        this.typeId = typeId;
        this.chapterId = chapterId;
        this.question = question;
        this.answerA = answerA;
        this.answerB = answerB;
        this.answerC = answerC;
        this.answerD = answerD;
        this.correctAnswer = correctAnswer;
        this.yourAnswer = yourAnswer;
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

    /**
     * The value is a boxed Integer. If a row was built with null, unboxing it in Java throws
     * NullPointerException.
     */
    public Integer getYourAnswer() {
        return yourAnswer;
    }
}
