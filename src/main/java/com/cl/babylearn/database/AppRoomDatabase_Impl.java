/*
 * Builds and manages the SQLite database behind AppRoomDatabase for four tables:
 * knowledge_question, math_question, math_chapter and music. createOpenHelper wires a
 * RoomOpenHelper delegate whose hooks create, drop and validate those tables and run any
 * registered callbacks, then hands that callback to the configured helper factory.
 * createInvalidationTracker names the same four tables for change notification, and clearAllTables
 * empties them in one transaction. DAO instances are created on first request and then reused,
 * guarded by double-checked locking on this object.
 */
package com.cl.babylearn.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jrzb.dsp.database.KnowledgeQuestionDao;
import com.jrzb.dsp.database.KnowledgeQuestionDao_Impl;
import com.jrzb.dsp.database.MathChapterDao;
import com.jrzb.dsp.database.MathChapterDao_Impl;
import com.jrzb.dsp.database.MathQuestionDao;
import com.jrzb.dsp.database.MathQuestionDao_Impl;
import com.jrzb.dsp.database.MusicDao;
import com.jrzb.dsp.database.MusicDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class AppRoomDatabase_Impl extends AppRoomDatabase {
    /**
     * Each DAO field stays null until its accessor first runs; volatile lets the lock-free first
     * read see a fully built instance published by another thread.
     */
    private volatile KnowledgeQuestionDao _knowledgeQuestionDao;

    private volatile MathQuestionDao _mathQuestionDao;

    private volatile MathChapterDao _mathChapterDao;

    private volatile MusicDao _musicDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) declares schema version 1; the RoomOpenHelper calls these hooks as the
        // database is created, opened or migrated.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // No column is NOT NULL, including id; validateMigration below expects exactly
                // these names, types and nullability, so a change here needs the matching change
                // there.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `knowledge_question` (`id` INTEGER, `type_id` INTEGER, `question` TEXT, `answer_a` TEXT, `answer_b` TEXT, `answer_c` TEXT, `answer_d` TEXT, `correct_answer` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `math_question` (`id` INTEGER, `type_id` INTEGER, `chapter_id` INTEGER, `question` TEXT, `answer_a` TEXT, `answer_b` TEXT, `answer_c` TEXT, `answer_d` TEXT, `correct_answer` INTEGER, `your_answer` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `math_chapter` (`id` INTEGER, `type_id` INTEGER, `chapter_id` INTEGER, `chapter_name` TEXT, `answer` INTEGER, `score` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `music` (`id` INTEGER, `title` TEXT, `time` TEXT, `url` INTEGER, `image` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the same identity hash that is passed to RoomOpenHelper below, so a later
                // open can check the file's schema against this code; INSERT OR REPLACE keeps a
                // single row at the fixed id.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"327ad2fd27ba72f3feeeff2114d22d70\")");
            }

            // Only the four entity tables are dropped; room_master_table is kept and its row is
            // overwritten by the INSERT OR REPLACE in createAllTables.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `knowledge_question`");
                _db.execSQL("DROP TABLE IF EXISTS `math_question`");
                _db.execSQL("DROP TABLE IF EXISTS `math_chapter`");
                _db.execSQL("DROP TABLE IF EXISTS `music`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks is null when no callback was registered, so the loop is guarded; the
                // size is read once before iterating.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the invalidation tracker set up before the callbacks
                // run, so code in a callback already sees a usable database and tracker.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // For each table, builds the expected TableInfo, reads the live one with
            // TableInfo.read and compares them; a difference throws IllegalStateException carrying
            // both descriptions, so for example an extra column left on music by a migration stops
            // the open.
            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsKnowledgeQuestion = new HashMap<String, TableInfo.Column>(8);
                // Column arguments are name, type, notNull and primary-key position: false marks
                // every column nullable, and 1 makes id the first key column while 0 leaves a
                // column out of the key.
                _columnsKnowledgeQuestion.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                _columnsKnowledgeQuestion.put("type_id", new TableInfo.Column("type_id", "INTEGER", false, 0));
                _columnsKnowledgeQuestion.put("question", new TableInfo.Column("question", "TEXT", false, 0));
                _columnsKnowledgeQuestion.put("answer_a", new TableInfo.Column("answer_a", "TEXT", false, 0));
                _columnsKnowledgeQuestion.put("answer_b", new TableInfo.Column("answer_b", "TEXT", false, 0));
                _columnsKnowledgeQuestion.put("answer_c", new TableInfo.Column("answer_c", "TEXT", false, 0));
                _columnsKnowledgeQuestion.put("answer_d", new TableInfo.Column("answer_d", "TEXT", false, 0));
                _columnsKnowledgeQuestion.put("correct_answer", new TableInfo.Column("correct_answer", "INTEGER", false, 0));
                // The expected table has no foreign keys and no indices.
                final HashSet<TableInfo.ForeignKey> _foreignKeysKnowledgeQuestion = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesKnowledgeQuestion = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoKnowledgeQuestion = new TableInfo("knowledge_question", _columnsKnowledgeQuestion, _foreignKeysKnowledgeQuestion, _indicesKnowledgeQuestion);
                final TableInfo _existingKnowledgeQuestion = TableInfo.read(_db, "knowledge_question");
                if (!_infoKnowledgeQuestion.equals(_existingKnowledgeQuestion)) {
                    throw new IllegalStateException("Migration didn't properly handle knowledge_question(com.cl.babylearn.database.KnowledgeQuestionEnity).\n"
                            + " Expected:\n" + _infoKnowledgeQuestion + "\n"
                            + " Found:\n" + _existingKnowledgeQuestion);
                }
                // math_question repeats the knowledge_question columns plus chapter_id and
                // your_answer, ten in all to match its CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsMathQuestion = new HashMap<String, TableInfo.Column>(10);
                _columnsMathQuestion.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                _columnsMathQuestion.put("type_id", new TableInfo.Column("type_id", "INTEGER", false, 0));
                _columnsMathQuestion.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", false, 0));
                _columnsMathQuestion.put("question", new TableInfo.Column("question", "TEXT", false, 0));
                _columnsMathQuestion.put("answer_a", new TableInfo.Column("answer_a", "TEXT", false, 0));
                _columnsMathQuestion.put("answer_b", new TableInfo.Column("answer_b", "TEXT", false, 0));
                _columnsMathQuestion.put("answer_c", new TableInfo.Column("answer_c", "TEXT", false, 0));
                _columnsMathQuestion.put("answer_d", new TableInfo.Column("answer_d", "TEXT", false, 0));
                _columnsMathQuestion.put("correct_answer", new TableInfo.Column("correct_answer", "INTEGER", false, 0));
                _columnsMathQuestion.put("your_answer", new TableInfo.Column("your_answer", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMathQuestion = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMathQuestion = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMathQuestion = new TableInfo("math_question", _columnsMathQuestion, _foreignKeysMathQuestion, _indicesMathQuestion);
                final TableInfo _existingMathQuestion = TableInfo.read(_db, "math_question");
                if (!_infoMathQuestion.equals(_existingMathQuestion)) {
                    throw new IllegalStateException("Migration didn't properly handle math_question(com.cl.babylearn.database.MathQuestionEnity).\n"
                            + " Expected:\n" + _infoMathQuestion + "\n"
                            + " Found:\n" + _existingMathQuestion);
                }
                final HashMap<String, TableInfo.Column> _columnsMathChapter = new HashMap<String, TableInfo.Column>(6);
                _columnsMathChapter.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                _columnsMathChapter.put("type_id", new TableInfo.Column("type_id", "INTEGER", false, 0));
                _columnsMathChapter.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", false, 0));
                _columnsMathChapter.put("chapter_name", new TableInfo.Column("chapter_name", "TEXT", false, 0));
                _columnsMathChapter.put("answer", new TableInfo.Column("answer", "INTEGER", false, 0));
                _columnsMathChapter.put("score", new TableInfo.Column("score", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMathChapter = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMathChapter = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMathChapter = new TableInfo("math_chapter", _columnsMathChapter, _foreignKeysMathChapter, _indicesMathChapter);
                final TableInfo _existingMathChapter = TableInfo.read(_db, "math_chapter");
                if (!_infoMathChapter.equals(_existingMathChapter)) {
                    throw new IllegalStateException("Migration didn't properly handle math_chapter(com.cl.babylearn.database.MathChapterEnity).\n"
                            + " Expected:\n" + _infoMathChapter + "\n"
                            + " Found:\n" + _existingMathChapter);
                }
                // music's url column is declared INTEGER here as in the CREATE statement; both
                // must agree or the check fails after a migration.
                final HashMap<String, TableInfo.Column> _columnsMusic = new HashMap<String, TableInfo.Column>(5);
                _columnsMusic.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                _columnsMusic.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                _columnsMusic.put("time", new TableInfo.Column("time", "TEXT", false, 0));
                _columnsMusic.put("url", new TableInfo.Column("url", "INTEGER", false, 0));
                _columnsMusic.put("image", new TableInfo.Column("image", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMusic = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMusic = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMusic = new TableInfo("music", _columnsMusic, _foreignKeysMusic, _indicesMusic);
                final TableInfo _existingMusic = TableInfo.read(_db, "music");
                if (!_infoMusic.equals(_existingMusic)) {
                    throw new IllegalStateException("Migration didn't properly handle music(com.cl.babylearn.database.MusicEntity).\n"
                            + " Expected:\n" + _infoMusic + "\n"
                            + " Found:\n" + _existingMusic);
                }
            }
        }, "327ad2fd27ba72f3feeeff2114d22d70", "1d556dd24d1aa1591c27c3bc69dcaa22");
        // The helper configuration carries the context, the file name from the Room configuration
        // and the callback built above, which is how the create, open and migration hooks get
        // called.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory supplied in the Room configuration picks the concrete open helper, which is
        // returned as is.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Listing the four tables lets observers of any of them be told of writes made through
        // this database; a table left out here would not trigger invalidation.
        return new InvalidationTracker(this, "knowledge_question","math_question","math_chapter","music");
    }

    @Override
    public void clearAllTables() {
        // Fails fast on the main thread, since the deletes, checkpoint and VACUUM below are
        // blocking disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Running all four DELETEs in one transaction means a failure part way leaves every
            // table as it was.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `knowledge_question`");
            _db.execSQL("DELETE FROM `math_question`");
            _db.execSQL("DELETE FROM `math_chapter`");
            _db.execSQL("DELETE FROM `music`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes logged changes back to the
            // main file and VACUUM then shrinks it; VACUUM is skipped while a transaction is still
            // open, such as an outer one on this connection, because SQLite refuses VACUUM inside
            // a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked locking: the first, lock-free check serves the common case, and the second
     * check inside synchronized(this) stops two threads that both saw null from building two
     * instances.
     */
    @Override
    public KnowledgeQuestionDao knowDao() {
        if (_knowledgeQuestionDao != null) {
            return _knowledgeQuestionDao;
        } else {
            synchronized(this) {
                if(_knowledgeQuestionDao == null) {
                    _knowledgeQuestionDao = new KnowledgeQuestionDao_Impl(this);
                }
                return _knowledgeQuestionDao;
            }
        }
    }

    /**
     * Same lazy single-instance pattern as knowDao.
     */
    @Override
    public MathQuestionDao mathDao() {
        if (_mathQuestionDao != null) {
            return _mathQuestionDao;
        } else {
            synchronized(this) {
                if(_mathQuestionDao == null) {
                    _mathQuestionDao = new MathQuestionDao_Impl(this);
                }
                return _mathQuestionDao;
            }
        }
    }

    /**
     * Same lazy single-instance pattern as knowDao.
     */
    @Override
    public MathChapterDao chapterDao() {
        if (_mathChapterDao != null) {
            return _mathChapterDao;
        } else {
            synchronized(this) {
                if(_mathChapterDao == null) {
                    _mathChapterDao = new MathChapterDao_Impl(this);
                }
                return _mathChapterDao;
            }
        }
    }

    /**
     * Same lazy single-instance pattern as knowDao.
     */
    @Override
    public MusicDao musicDao() {
        if (_musicDao != null) {
            return _musicDao;
        } else {
            synchronized(this) {
                if(_musicDao == null) {
                    _musicDao = new MusicDao_Impl(this);
                }
                // The return sits inside the lock, so the value handed back is the one just
                // checked or assigned.
                return _musicDao;
            }
        }
    }
}
