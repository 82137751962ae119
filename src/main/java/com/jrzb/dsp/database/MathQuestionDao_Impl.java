/*
 * Stores math questions in the math_question table, records the answer chosen for each one and
 * counts the correct answers per chapter. Questions are written in bulk by the insert adapter and
 * read back per type and chapter by getMath. updateAnswer writes your_answer for one question
 * through a shared prepared statement. score compares your_answer with correct_answer in SQL, so a
 * score reflects the answers saved before it is called. Every method blocks the calling thread.
 */
package com.jrzb.dsp.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cl.babylearn.database.MathQuestionEnity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style implementation of MathQuestionDao, written by hand in the generated form.
 */
public final class MathQuestionDao_Impl implements MathQuestionDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MathQuestionEnity> __insertionAdapterOfMathQuestionEnity;

    /**
     * One compiled UPDATE reused across updateAnswer calls; it must be released after each use so
     * the next call can take it again.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateAnswer;

    public MathQuestionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMathQuestionEnity = new EntityInsertionAdapter<MathQuestionEnity>(__db) {
            @Override
            public String createQuery() {
                // Ten placeholders in this column order. A row clashing on a unique or primary-key
                // constraint is replaced, so re-inserting a question also overwrites its stored
                // your_answer with the one in the entity, possibly null.
                return "INSERT OR REPLACE INTO `math_question` (`id`,`type_id`,`chapter_id`,`question`,`answer_a`,`answer_b`,`answer_c`,`answer_d`,`correct_answer`,`your_answer`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MathQuestionEnity value) {
                // A null check precedes each bind because unboxing a null Integer for bindLong
                // would throw NullPointerException; a null field becomes SQL NULL.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getTypeId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getTypeId());
                }
                if (value.getChapterId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getChapterId());
                }
                if (value.getQuestion() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getQuestion());
                }
                if (value.getAnswerA() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAnswerA());
                }
                if (value.getAnswerB() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAnswerB());
                }
                if (value.getAnswerC() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAnswerC());
                }
                if (value.getAnswerD() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAnswerD());
                }
                if (value.getCorrectAnswer() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getCorrectAnswer());
                }
                // your_answer is written as well, so an inserted entity keeps whatever answer it
                // carries; null leaves the question unanswered as far as score is concerned.
                if (value.getYourAnswer() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getYourAnswer());
                }
            }
        };
        this.__preparedStmtOfUpdateAnswer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The answer placeholder comes first and the id second, which is the order
                // updateAnswer binds them in.
                final String _query = "UPDATE math_question SET your_answer = ? WHERE id = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertMath(final List<MathQuestionEnity> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is bound and executed row by row inside one transaction.
            __insertionAdapterOfMathQuestionEnity.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            // Unless setTransactionSuccessful ran, ending the transaction rolls back every row of
            // this list.
            __db.endTransaction();
        }
    }

    @Override
    public void updateAnswer(final int answer, final int id) {
        __db.assertNotSuspendingTransaction();
        // Returns the shared compiled statement, or a fresh one if another call is using it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAnswer.acquire();
        int _argIndex = 1;
        // Arguments are bound before the transaction opens: answer fills the first placeholder and
        // id the second.
        _stmt.bindLong(_argIndex, answer);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // The affected-row count is ignored, so an id with no question changes nothing and
            // raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released only after the transaction ends, in every outcome, so the statement is free
            // for the next call.
            __preparedStmtOfUpdateAnswer.release(_stmt);
        }
    }

    @Override
    public List<MathQuestionEnity> getMath(final int type, final int chapter) {
        final String _sql = "SELECT * FROM math_question WHERE type_id = ? AND chapter_id = ? ORDER BY id";
        // Pooled query object with room for two arguments; it is released in the finally block
        // after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        _argIndex = 2;
        _statement.bindLong(_argIndex, chapter);
        __db.assertNotSuspendingTransaction();
        // Rows come back ordered by id; when none matches both type and chapter, the result is an
        // empty list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indices are resolved once by column name before the loop; a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfAnswerA = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_a");
            final int _cursorIndexOfAnswerB = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_b");
            final int _cursorIndexOfAnswerC = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_c");
            final int _cursorIndexOfAnswerD = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_d");
            final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answer");
            final int _cursorIndexOfYourAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "your_answer");
            final List<MathQuestionEnity> _result = new ArrayList<MathQuestionEnity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MathQuestionEnity _item;
                final Integer _tmpId;
                // Integer columns check isNull first, since getInt can return 0 for NULL, and
                // correct_answer and your_answer must keep null apart from 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpTypeId;
                if (_cursor.isNull(_cursorIndexOfTypeId)) {
                    _tmpTypeId = null;
                } else {
                    _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
                }
                final Integer _tmpChapterId;
                if (_cursor.isNull(_cursorIndexOfChapterId)) {
                    _tmpChapterId = null;
                } else {
                    _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
                }
                final String _tmpQuestion;
                // Text columns are read directly; SQLite cursors return null for a NULL text
                // value.
                _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                final String _tmpAnswerA;
                _tmpAnswerA = _cursor.getString(_cursorIndexOfAnswerA);
                final String _tmpAnswerB;
                _tmpAnswerB = _cursor.getString(_cursorIndexOfAnswerB);
                final String _tmpAnswerC;
                _tmpAnswerC = _cursor.getString(_cursorIndexOfAnswerC);
                final String _tmpAnswerD;
                _tmpAnswerD = _cursor.getString(_cursorIndexOfAnswerD);
                final Integer _tmpCorrectAnswer;
                if (_cursor.isNull(_cursorIndexOfCorrectAnswer)) {
                    _tmpCorrectAnswer = null;
                } else {
                    _tmpCorrectAnswer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
                }
                final Integer _tmpYourAnswer;
                if (_cursor.isNull(_cursorIndexOfYourAnswer)) {
                    _tmpYourAnswer = null;
                } else {
                    _tmpYourAnswer = _cursor.getInt(_cursorIndexOfYourAnswer);
                }
                // Argument order follows the entity constructor and ends with the correct answer,
                // then the chosen one.
                _item = new MathQuestionEnity(_tmpId,_tmpTypeId,_tmpChapterId,_tmpQuestion,_tmpAnswerA,_tmpAnswerB,_tmpAnswerC,_tmpAnswerD,_tmpCorrectAnswer,_tmpYourAnswer);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int score(final int type, final int chapter) {
        // your_answer = correct_answer is not true when your_answer is NULL, so unanswered
        // questions never count. Example: a chapter of 10 questions with 6 right, 2 wrong and 2
        // unanswered scores 6.
        final String _sql = "SELECT COUNT(*) FROM math_question WHERE type_id = ? AND chapter_id = ? AND your_answer = correct_answer";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        _argIndex = 2;
        _statement.bindLong(_argIndex, chapter);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) yields exactly one row, so this branch is the one taken; the 0 only covers
            // an empty cursor.
            if(_cursor.moveToFirst()) {
                // Column 0 is the only column, the count.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
