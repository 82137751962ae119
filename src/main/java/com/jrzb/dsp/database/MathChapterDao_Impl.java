/*
 * Writes and reads math chapters, each with an answer flag and a score, in the math_chapter table.
 * The insert and update adapters share bindChapter for the six columns, and readChapter turns one
 * cursor row back into an entity for both getChapters and idChapter. The answer flag is kept as 1,
 * 0 or NULL, and getMathTypeAnswer binds its argument with the same encoding so the count query
 * matches stored rows. The two list queries return LiveData that re-run whenever math_chapter
 * changes, while idChapter and updateAnswer block; a row fetched by idChapter can be changed by
 * the caller and passed to updateAnswer.
 */
package com.jrzb.dsp.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cl.babylearn.bean.MathTypeCount;
import com.cl.babylearn.database.MathChapterEnity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style implementation of MathChapterDao, written by hand in the generated form.
 */
public final class MathChapterDao_Impl implements MathChapterDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MathChapterEnity> __insertionAdapterOfMathChapterEnity;

    /**
     * Runs the UPDATE below once per entity; unlike the insert adapter it needs the id bound a
     * second time for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<MathChapterEnity> __updateAdapterOfMathChapterEnity;

    public MathChapterDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMathChapterEnity = new EntityInsertionAdapter<MathChapterEnity>(__db) {
            @Override
            public String createQuery() {
                // A clash on a unique or primary-key constraint replaces the stored chapter, which
                // also resets its answer and score to the values carried by the inserted entity.
                return "INSERT OR REPLACE INTO `math_chapter` (`id`,`type_id`,`chapter_id`,`chapter_name`,`answer`,`score`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MathChapterEnity value) {
                bindChapter(stmt, value);
            }
        };
        this.__updateAdapterOfMathChapterEnity = new EntityDeletionOrUpdateAdapter<MathChapterEnity>(__db) {
            @Override
            public String createQuery() {
                // Every column is rewritten, id included, and the row is chosen by id; OR ABORT
                // makes a constraint violation abort this statement and throw.
                return "UPDATE OR ABORT `math_chapter` SET `id` = ?,`type_id` = ?,`chapter_id` = ?,`chapter_name` = ?,`answer` = ?,`score` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MathChapterEnity value) {
                bindChapter(stmt, value);
                // Placeholder 7 is the WHERE id and gets the same value as placeholder 1, so the
                // id itself never changes. A null id binds NULL, and id = NULL matches no row, so
                // nothing is updated.
                if (value.getId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getId());
                }
            }
        };
    }

    /** Binds the six columns at indices 1-6 (shared by the insert and the update). */
    private static void bindChapter(SupportSQLiteStatement stmt, MathChapterEnity value) {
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
        if (value.getChapterName() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getChapterName());
        }
        final Integer _tmp;
        // Booleans are stored as integers: true becomes 1, false becomes 0, and a null flag stays
        // NULL rather than turning into false.
        _tmp = value.getAnswer() == null ? null : (value.getAnswer() ? 1 : 0);
        if (_tmp == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, _tmp);
        }
        if (value.getScore() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, value.getScore());
        }
    }

    /** Reads one row of SELECT * FROM math_chapter. */
    private static MathChapterEnity readChapter(Cursor _cursor) {
        // Indices are looked up on every call, which means once per row when called from the
        // getChapters loop; a missing column throws.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
        final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
        final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_name");
        final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
        final Integer _tmpId;
        // Each integer column is guarded by isNull because getInt can return 0 for NULL, and 0 is
        // also a valid stored value.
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
        final String _tmpChapterName;
        _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        final Boolean _tmpAnswer;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
            _tmp = null;
        } else {
            _tmp = _cursor.getInt(_cursorIndexOfAnswer);
        }
        // Any nonzero value reads as true, so a stored 2 yields true and 0 yields false; NULL
        // stays null.
        _tmpAnswer = _tmp == null ? null : _tmp != 0;
        final Integer _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
            _tmpScore = null;
        } else {
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        }
        return new MathChapterEnity(_tmpId,_tmpTypeId,_tmpChapterId,_tmpChapterName,_tmpAnswer,_tmpScore);
    }

    @Override
    public void insertChapter(final List<MathChapterEnity> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows of the list are inserted in one transaction, which is committed only if no
            // insert throws.
            __insertionAdapterOfMathChapterEnity.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateAnswer(final MathChapterEnity chapter) {
        // Callers pass the result of idChapter, which may be null: nothing to update then.
        if (chapter == null) {
            return;
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds and executes the UPDATE; the row count it returns is dropped, so an id
            // with no row passes silently.
            __updateAdapterOfMathChapterEnity.handle(chapter);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<MathChapterEnity>> getChapters(final int type) {
        final String _sql = "SELECT * FROM math_chapter WHERE type_id = ? ORDER BY chapter_id";
        // The query object is captured by the callable below and kept for the life of the
        // LiveData, so it is not released after the first run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        // Room observes the math_chapter table and re-runs call on its own executor each time that
        // table changes while the LiveData is active; false means the query is not wrapped in a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"math_chapter"}, false, new Callable<List<MathChapterEnity>>() {
            @Override
            public List<MathChapterEnity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<MathChapterEnity> _result = new ArrayList<MathChapterEnity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        // readChapter reads only the current row, and the loop does the moving; a
                        // type with no chapters gives an empty list.
                        _result.add(readChapter(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled statement is returned only when this callable is garbage collected,
            // because the LiveData may re-run the query at any time before then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<MathTypeCount>> getMathTypeAnswer(final boolean answer) {
        // COUNT skips NULLs, and the CASE yields NULL when answer differs from the argument or is
        // NULL. Example with true bound as 1: a type whose chapters hold 1, 0 and NULL counts 1.
        // Only the count is selected, so a caller can tie a row to its type only by position in
        // type_id order, and a type_id with no chapters at all has no row.
        final String _sql = "SELECT COUNT(CASE WHEN answer = ? THEN 1 END) AS count FROM math_chapter GROUP BY type_id ORDER BY type_id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final int _tmp;
        // Same 1/0 encoding that bindChapter uses, so true matches rows that were stored from
        // true.
        _tmp = answer ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        return __db.getInvalidationTracker().createLiveData(new String[]{"math_chapter"}, false, new Callable<List<MathTypeCount>>() {
            @Override
            public List<MathTypeCount> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                    final List<MathTypeCount> _result = new ArrayList<MathTypeCount>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final MathTypeCount _item;
                        final int _tmpCount;
                        // COUNT never yields NULL, so the int is read without a null check.
                        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        _item = new MathTypeCount(_tmpCount);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public MathChapterEnity idChapter(final int type, final int chapter) {
        final String _sql = "SELECT * FROM math_chapter WHERE type_id = ? AND chapter_id = ? LIMIT 1";
        // Two arguments: type fills the first placeholder and chapter the second, matching their
        // order in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        _argIndex = 2;
        _statement.bindLong(_argIndex, chapter);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final MathChapterEnity _result;
            // LIMIT 1 returns at most one row; when none matches, moveToFirst is false and null is
            // returned, which updateAnswer accepts.
            if(_cursor.moveToFirst()) {
                _result = readChapter(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
