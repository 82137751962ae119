/*
 * Stores songs in the music table and reads them all back ordered by id. insertMusic binds each
 * song's five fields through a reusable insert adapter inside one transaction. musicList maps
 * every row back into a MusicEntity with the same fields and returns them in one list.
 */
package com.jrzb.dsp.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cl.babylearn.database.MusicEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style implementation of MusicDao, written by hand in the generated form.
 */
public final class MusicDao_Impl implements MusicDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MusicEntity> __insertionAdapterOfMusicEntity;

    public MusicDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMusicEntity = new EntityInsertionAdapter<MusicEntity>(__db) {
            @Override
            public String createQuery() {
                // A song clashing on a unique or primary-key constraint is replaced rather than
                // raising an error, so reloading the same list overwrites it.
                return "INSERT OR REPLACE INTO `music` (`id`,`title`,`time`,`url`,`image`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MusicEntity value) {
                // Each field is null-checked before binding, since unboxing a null Integer would
                // throw; url is bound as an integer and time as text, matching how musicList reads
                // them back.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTime());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    // getUrl returns an Integer, so the url column is written with bindLong.
                    stmt.bindLong(4, value.getUrl());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImage());
                }
            }
        };
    }

    @Override
    public void insertMusic(final List<MusicEntity> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All songs in the list are written in one transaction; if one insert throws,
            // endTransaction rolls back the others.
            __insertionAdapterOfMusicEntity.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<MusicEntity> musicList() {
        final String _sql = "SELECT * FROM music ORDER BY id";
        // Zero arguments because the query has no placeholders; the object is released in finally
        // after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved once by name before the loop; a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            // An empty table gives an empty list, never null.
            final List<MusicEntity> _result = new ArrayList<MusicEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MusicEntity _item;
                final Integer _tmpId;
                // id and url are the integer columns, so only they need isNull before getInt,
                // which can return 0 for NULL.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpTime;
                // time is a text column, read with getString like title and image.
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                final Integer _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getInt(_cursorIndexOfUrl);
                }
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                // Argument order id, title, time, url, image must match the MusicEntity
                // constructor.
                _item = new MusicEntity(_tmpId,_tmpTitle,_tmpTime,_tmpUrl,_tmpImage);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled statement goes back, even if reading a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
