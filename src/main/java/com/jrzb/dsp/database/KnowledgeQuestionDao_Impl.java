/*
 * Stores quiz questions in the knowledge_question table and reads them back by type, all through
 * one RoomDatabase. The constructor builds a reusable insert adapter whose bind step maps each
 * entity field to a numbered placeholder, and insertKnows runs that adapter over a whole list
 * inside one transaction. getKnows runs a parameterised select and turns each cursor row back into
 * an entity with the same eight columns. It then closes the cursor and releases the pooled
 * statement whether or not reading succeeds. The two methods share only the database handle, so
 * they can be called in any order.
 */
package com.jrzb.dsp.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cl.babylearn.database.KnowledgeQuestionEnity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style implementation of KnowledgeQuestionDao, written by hand in the generated form.
 */
public final class KnowledgeQuestionDao_Impl implements KnowledgeQuestionDao {
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by every insertKnows call; it binds and executes
     * its statement once per entity in the list.
     */
    private final EntityInsertionAdapter<KnowledgeQuestionEnity> __insertionAdapterOfKnowledgeQuestionEnity;

    public KnowledgeQuestionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfKnowledgeQuestionEnity = new EntityInsertionAdapter<KnowledgeQuestionEnity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a row clashing with an existing one on a unique or
                // primary-key constraint is deleted and the new row written, so re-inserting the
                // same questions overwrites them instead of failing. The eight placeholders follow
                // the column order listed here, which bind must keep.
                return "INSERT OR REPLACE INTO `knowledge_question` (`id`,`type_id`,`question`,`answer_a`,`answer_b`,`answer_c`,`answer_d`,`correct_answer`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KnowledgeQuestionEnity value) {
                // Each field is null-checked first because unboxing a null Integer for bindLong
                // would throw NullPointerException; a null field is stored as SQL NULL at the same
                // index.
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
                if (value.getQuestion() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getQuestion());
                }
                if (value.getAnswerA() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAnswerA());
                }
                if (value.getAnswerB() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAnswerB());
                }
                if (value.getAnswerC() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAnswerC());
                }
                if (value.getAnswerD() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAnswerD());
                }
                // correct_answer is bound as an integer, while the four answer texts at indices 4
                // to 7 are bound as strings.
                if (value.getCorrectAnswer() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getCorrectAnswer());
                }
            }
        };
    }

    @Override
    public void insertKnows(final List<KnowledgeQuestionEnity> list) {
        // Room's check, made before the transaction opens, that this blocking call is not being
        // made from inside a coroutine-based transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each entity is bound and executed in turn; an empty list writes nothing and still
            // commits an empty transaction.
            __insertionAdapterOfKnowledgeQuestionEnity.insert(list);
            // Marked successful only after every row went in; if insert throws, endTransaction in
            // the finally block rolls back, so a list is stored whole or not at all.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<KnowledgeQuestionEnity> getKnows(final int type) {
        final String _sql = "SELECT * FROM knowledge_question WHERE type_id = ? ORDER BY id";
        // Borrows a pooled query object sized for one argument; it has to be released after the
        // cursor closes, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // type fills the single placeholder, so only rows whose type_id equals it come back,
        // ordered by id; no match gives an empty list, never null.
        _statement.bindLong(_argIndex, type);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop, so the column order of
            // SELECT * does not matter; a missing column throws IllegalArgumentException.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfAnswerA = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_a");
            final int _cursorIndexOfAnswerB = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_b");
            final int _cursorIndexOfAnswerC = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_c");
            final int _cursorIndexOfAnswerD = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_d");
            final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answer");
            // Presized to the row count so the list does not grow while it fills.
            final List<KnowledgeQuestionEnity> _result = new ArrayList<KnowledgeQuestionEnity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final KnowledgeQuestionEnity _item;
                final Integer _tmpId;
                // isNull is checked first because getInt can return 0 for a NULL column, which
                // would be indistinguishable from a stored 0.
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
                final String _tmpQuestion;
                // Text columns are read without a null check; SQLite cursors return null for a
                // NULL text value.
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
                // Argument order must match the entity constructor: id, type, question, the four
                // answers, then the correct answer.
                _item = new KnowledgeQuestionEnity(_tmpId,_tmpTypeId,_tmpQuestion,_tmpAnswerA,_tmpAnswerB,_tmpAnswerC,_tmpAnswerD,_tmpCorrectAnswer);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to the pool, also when reading a
            // row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
