/*
 * A bound service that plays songs from raw resources through one MediaPlayer, with the song list
 * read from the database in the background. On bind, the service records the start index from the
 * "position" extra and starts the read. Any play request that arrives before the list exists is
 * kept in playOnLoad and replayed once the read completes. Binder calls go to the private Inner
 * methods, which choose currentMusicInner, use isNeedReload to decide whether the player must be
 * reset and prepared again, and notify the registered listeners. From the first play until
 * destroy, a handler loop reports progress every second, and audio focus changes pause or resume
 * playback.
 */
package com.cl.babylearn.music.service

import android.app.Service
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Message
import com.cl.babylearn.database.DbManager
import com.cl.babylearn.database.MusicEntity
import com.cl.babylearn.music.Utils
import com.cl.library.utils.LogUtil
import com.example.library.extentions.dispatchDefault
import com.jrzb.dsp.database.MusicDao
import io.reactivex.Completable
import java.io.IOException

/**
 * 音乐播放服务
 */
class MusicService : Service() {

    private var binder: MusicServiceBinder? = null
    private var audioManager: AudioManager? = null

    interface OnStateChangeListenr {
        fun onPlay(item: MusicEntity)
        fun onPause()
        fun onPlayProgressChange(played: Long, duration: Long)
    }

    override fun onCreate() {
        super.onCreate()
        LogUtil.i("aaaaaaaaa Service onCreate", "mCurrent"+mCurrent)
        // onCreate must run before any binder call, because the listener list, the player and the
        // audio manager are force-unwrapped everywhere.
        listenrList = arrayListOf()
        player = MediaPlayer()
        player?.setOnCompletionListener(onCompletionListener)
        binder = MusicServiceBinder()
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
    }

    override fun onDestroy() {
        super.onDestroy()
        if (player!!.isPlaying) {
            player!!.stop()
        }

        player!!.release()

        // The list is still null when the service goes before its background read is done.
        playingMusicList?.clear()
        playOnLoad = false
        listenrList!!.clear()

        // Ends the one-second progress loop, so the handler no longer reads the released player.
        handler.removeMessages(66)

        audioManager!!.abandonAudioFocus(audioFocusListener)
    }

    /**
     * Index of the first song to play. It comes from the bind intent and is only used while
     * currentMusicInner is still null.
     */
    private var mCurrent: Int = 0

    inner class MusicServiceBinder : Binder() {
        /**
         * After a pause, isNeedReload is false, so this resumes from the paused position instead
         * of preparing the track again.
         */
        fun playOrPause() {
            if (player!!.isPlaying) {
                pauseInner()
            } else {
                playInner()
            }
        }

        fun playNext() {
            playNextInner()
        }

        fun playPre() {
            playPreInner()
        }

        fun addPlayList(item: MusicEntity) {

        }

        fun addPlayList(items: List<MusicEntity>) {

        }

        fun removeMusic(index: Int) {

        }

        fun getPlayingList(): MutableList<MusicEntity>? {
            return getPlayingListInner()
        }

        /**
         * setPlayMode stores any int. Since only 4313 and 4414 are tested anywhere, any other code
         * behaves like list loop.
         */
        fun getPlayMode(): Int {
            return playModeInner
        }

        fun setPlayMode(mode: Int) {
            playModeInner = mode
        }

        fun seekTo(pos: Int) {
            seekToInner(pos)
        }

        fun getCurrentMusic(): MusicEntity? {
            return currentMusicInner
        }

        fun isPlaying(): Boolean {
            return isPlayingInner()
        }

        /**
         * The list allows duplicates, so a listener registered twice gets every callback twice.
         */
        fun registerOnStateChangeListener(l: OnStateChangeListenr) {
            listenrList!!.add(l)
        }

        fun unregisterOnStateChangeListener(l: OnStateChangeListenr) {
            listenrList!!.remove(l)
        }
    }

    private var player: MediaPlayer? = null
    private var listenrList: MutableList<OnStateChangeListenr>? = null

    // 4212：列表循环，4313：单曲循环，4414：随机播放
    private var playModeInner = 4212

    // Written by the background read in initPlayList, read on the main thread.
    @Volatile
    private var playingMusicList: MutableList<MusicEntity>? = null

    // 播放列表读完前收到的播放请求，读完后补上
    private var playOnLoad = false

    // 播放/暂停/seek 操作不一定会重置播放器操作
    private var isNeedReload = false

    private var currentMusicInner: MusicEntity? = null

    /**
     * Runs when a track ends. Single loop sets isNeedReload so the same item is reset and prepared
     * from the start; the other modes advance.
     */
    private val onCompletionListener = MediaPlayer.OnCompletionListener {
        Utils.count++
        // 单曲 -> 需要 reset
        if (playModeInner == 4313) {
            isNeedReload = true
            playInner()
        } else {
            playNextInner()
        }
    }

    /**
     * Message 66 reports position and duration in milliseconds, then reposts itself after 1000 ms,
     * so the loop keeps running even while paused until the message is removed.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 66) {
                val played = player!!.currentPosition.toLong()
                val duration = player!!.duration.toLong()
                listenrList!!.forEach {
                    it.onPlayProgressChange(played, duration)

                }

                sendEmptyMessageDelayed(66, 1000)
            }
        }
    }

    // 是否因为失去交互焦点导致播放停止
    private var autoPlayAfterFocus = false // 焦点恢复后是否自动播放

    /**
     * 声音焦点变化监听回调
     */
    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                if (!player!!.isPlaying && autoPlayAfterFocus) {
                    autoPlayAfterFocus = false
                    playInner()
                }
            }

            // A permanent loss clears the flag, so regaining focus later does not restart
            // playback.
            AudioManager.AUDIOFOCUS_LOSS -> {
                if (player!!.isPlaying) {
                    autoPlayAfterFocus = false
                    pauseInner()
                }
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                if (player!!.isPlaying) {
                    autoPlayAfterFocus = true
                    pauseInner()
                }
            }

            // The duck case pauses, just like a transient loss, rather than lowering the volume.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                if (player!!.isPlaying) {
                    autoPlayAfterFocus = true
                    pauseInner()
                }
            }
        }
    }

    private fun playInner() {
        // The list is not loaded yet, so the request is remembered; the subscriber in initPlayList
        // calls this method again once the read is done.
        if (playingMusicList == null) {
            playOnLoad = true
            return
        }
        audioManager!!.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN)

        // On the first play, the song at mCurrent is chosen: position 3 with five songs picks
        // index 3. If the position is at or past the list size, the current song stays null and
        // playMusicItem returns without playing.
        if (currentMusicInner == null && playingMusicList!!.size > mCurrent) {
            currentMusicInner = playingMusicList!![mCurrent]
            isNeedReload = true
        }

        playMusicItem(currentMusicInner, isNeedReload)
    }

    private fun pauseInner() {
        player!!.pause()
        listenrList!!.forEach {
            it.onPause()
        }
        // Clearing the flag lets the next play resume the paused track instead of restarting it.
        isNeedReload = false
    }

    private fun playPreInner() {
        // indexOf gives -1 when no song is current. From index 0 or -1, preIndex is below zero and
        // playback wraps to the last song.
        val indexOf = playingMusicList!!.indexOf(currentMusicInner)
        val preIndex = indexOf - 1
        if (preIndex >= 0) {
            currentMusicInner = playingMusicList!!.get(preIndex)
            isNeedReload = true
            playInner()
        } else {
            currentMusicInner = playingMusicList!!.last()
            isNeedReload = true
            playInner()
        }
    }

    private fun playNextInner() {
        if (playModeInner == 4414) {
            // Math.random() is in [0, 1), so with five songs the index is 0 to 4. The current song
            // may be picked again.
            val randomIndex = (Math.random() * playingMusicList!!.size).toInt()
            currentMusicInner = playingMusicList!![randomIndex]
        } else {
            // With no current song, indexOf is -1, which is below size-1, so index 0 plays. From
            // the last index, playback wraps to 0.
            val indexOf = playingMusicList!!.indexOf(currentMusicInner)
            if (indexOf < playingMusicList!!.size -1) {
                currentMusicInner = playingMusicList!![indexOf+1]

            } else {
                currentMusicInner = playingMusicList!![0]

            }
        }

        isNeedReload = true
        playInner()
    }

    private fun seekToInner(pos: Int) {
        player!!.seekTo(pos)
    }

    private fun isPlayingInner(): Boolean {
        return player!!.isPlaying
    }

    fun getPlayingListInner(): MutableList<MusicEntity>? {
        return playingMusicList
    }

    private fun prepareToPlay(item: MusicEntity) {
        try {
            // reset returns the player to idle so a new data source can be set. prepare is
            // synchronous, and an IOException is only printed.
            player!!.reset()
            // item.url is passed as a raw resource id.
            val fd = resources.openRawResourceFd(item.url)
            player!!.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
            fd.close()
            player!!.prepare()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun playMusicItem(item: MusicEntity?, reload: Boolean) {
        // A null item returns without starting the player or notifying listeners.
        if (item == null) {
            return
        }

        if (reload) {
            prepareToPlay(item)
        }
        player!!.start()
        listenrList!!.forEach {
            it.onPlay(item)
        }
        // Set after every start, so any replay without a pause in between prepares the track
        // again.
        isNeedReload = true
        // Removing any pending message first keeps only one progress loop running.
        handler.removeMessages(66)
        handler.sendEmptyMessage(66)
    }

    /**
     * Lazy, so the database is first opened by the background read.
     */
    private val musicDao: MusicDao? by lazy {
        DbManager.getInstance(this).musicDao
    }

    private fun initPlayList() {
        // 在后台线程读取播放列表
        Completable.fromAction {
            playingMusicList = musicDao!!.musicList()
            LogUtil.i("aaaaaaaaa Service fromAction", "playingMusicList"+playingMusicList.toString())
        }.dispatchDefault().subscribe {
            LogUtil.i("aaaaaaaaa Service subscribe", "mCurrent" + mCurrent)
            // Replays a play request that came in while the list was loading.
            if (playOnLoad) playInner()
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        // A missing intent gives 0. Every bind resets the index and reads the list again.
        mCurrent = intent?.getIntExtra("position", 0) ?: 0
        LogUtil.i("aaaaaaaaa Service onBind", "mCurrent"+mCurrent)
        initPlayList()
        return binder
    }
}
