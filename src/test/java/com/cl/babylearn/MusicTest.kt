/*
 * Tests the music section end to end: the section list in MusicFragment, the song list of one
 * section, and MusicPlayerActivity bound to its service. Each song's raw resource is registered
 * with ShadowMediaPlayer under its listed length, so a song ends on the looper clock when its
 * listed time runs out. Player screens are opened with the service's io list read held until the
 * binder is connected, and the helpers move looper time forward so timers and frames run.
 */
package com.cl.babylearn

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cl.babylearn.base.InitMusicData
import com.cl.babylearn.database.DbManager
import com.cl.babylearn.ui.MusicFragment
import com.cl.babylearn.ui.MusicListActivity
import com.cl.babylearn.ui.MusicPlayerActivity
import com.example.library.localdata.PreferenceWarp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import java.util.concurrent.CountDownLatch

/** The host binds the real MusicService, knows each raw song (its listed length) and runs frames only as time passes. */
class MusicTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun host() {
        System.setProperty("robolectric.bindRealServices", "true")
        ShadowChoreographer.setPaused(true)
        // Keys for raw resources are built from their offset in the package file alone, so a
        // descriptor opened here and one the service opens later for the same song give the same
        // key.
        DataSource.setFileDescriptorTransform { _, offset -> "app.ap_@$offset" }
        InitMusicData.musicData().forEach { song ->
            val (m, s) = song.time.split(":").map(String::toInt)
            // A listed time such as 01:47 becomes 1 × 60000 + 47 × 1000 = 107000 ms of duration.
            app.resources.openRawResourceFd(song.url).use {
                ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource(it.fileDescriptor, it.startOffset, it.length),
                    ShadowMediaPlayer.MediaInfo(m * 60_000 + s * 1000, 0)
                )
            }
        }
        // Touching the music DAO opens the database; the wait below ends when
        // PreferenceWarp.defaultData turns true.
        Thread { DbManager.getInstance(app).musicDao!!.musicList() }.start()
        idleUntil { PreferenceWarp.defaultData.takeIf { it } }
    }

    @After
    fun noRealServices() {
        // The property is JVM-wide, so it is cleared here; otherwise later test classes would also
        // bind real services.
        System.clearProperty("robolectric.bindRealServices")
    }

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Each poll also moves the clock by 16 ms, one frame, so time-driven updates happen while
     * waiting.
     */
    private fun <T> until(get: () -> T?): T = idleUntil { idleFor(16); get() }
    private fun toast(text: String) = until { latestToast()?.takeIf { it == text } }

    private fun player(position: Int) = player(Intent(app, MusicPlayerActivity::class.java).putExtra("position", position))
    /** Runs [block] while io work (the service's list read) waits for [open]; [ran] counts down after each task. */
    private fun <T> ioHeld(open: CountDownLatch, ran: CountDownLatch = CountDownLatch(1), block: () -> T): T {
        // Schedulers.from wraps an executor that forwards each task to the original io scheduler,
        // so the work still runs off the main thread, only later.
        RxJavaPlugins.setIoSchedulerHandler { io -> Schedulers.from { r -> io.scheduleDirect { open.await(); r.run(); ran.countDown() } } }
        try {
            return block()
        } finally {
            // Passing null restores RxJava's default io scheduler for later tests.
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
    }

    /** As on a device, the service connects while its list is still being read: the read waits until then. */
    private fun player(intent: Intent): MusicPlayerActivity {
        val connected = CountDownLatch(1)
        return ioHeld(connected) {
            val p = Robolectric.buildActivity(MusicPlayerActivity::class.java, intent).setup().get()
            // runCatching turns a throwing access into null, so the wait ends only once
            // serviceBinder can be read.
            until { runCatching { p.serviceBinder }.getOrNull() }
            connected.countDown()
            // The player is handed back only once its title has been filled in.
            p.also { until<String> { p.text(R.id.musicTitleView).takeIf { it.isNotEmpty() } } }
        }
    }

    private fun View.tap(id: Int) = findViewById<View>(id).performClick().also { nextTap() }
    private fun MusicPlayerActivity.tap(id: Int) = window.decorView.tap(id)
    private fun MusicPlayerActivity.icon(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId
    private fun MusicPlayerActivity.times() = "${text(R.id.nowTimeView)} ${text(R.id.totalTimeView)}"
    private fun RecyclerView.laidOut() = apply {
        // An exact 480 × 4000 size lays out every row as a child.
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 4000)
    }

    @Test
    fun sectionsListAndPlayer() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MusicFragment()).commitNow()
        val sections = host.findViewById<RecyclerView>(R.id.recyclerview).laidOut()
        assertEquals(listOf("热门精选", "猜你喜欢", "为你推荐"), (0..2).map { sections.getChildAt(it).text(R.id.tv_title) })
        assertEquals("小叮当", sections.getChildAt(1).text(R.id.tv_3))
        sections.getChildAt(1).tap(R.id.ll_3)
        // The third item of the second section opens the player at list position 5.
        assertEquals(5, shadowOf(host).nextStartedActivity.getIntExtra("position", -1))
        sections.getChildAt(1).tap(R.id.ll_more)
        val list = Robolectric.buildActivity(MusicListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("猜你喜欢", list.findViewById<TextView>(R.id.musicTitleView).text)
        // The list is filled only after idling; 15 items means it is complete.
        val rows = until { list.findViewById<RecyclerView>(R.id.recyclerview).takeIf { it.adapter?.itemCount == 15 } }.laidOut()
        assertEquals("堆雪人 01:47", rows.getChildAt(3).let { "${it.text(R.id.title)} ${it.text(R.id.time)}" })
        rows.getChildAt(3).performClick()
        val p = player(shadowOf(list).nextStartedActivity)
        assertEquals("堆雪人", p.text(R.id.musicTitleView))
        assertEquals(R.mipmap.ic_pause, p.icon(R.id.btnPlayOrPause))
        idleFor(2000)
        // Two seconds of looper time move playback to 00:02 of the listed 01:47.
        assertEquals("00:02 01:47", p.times())
        val disc = p.findViewById<View>(R.id.imageView).rotation
        idleFor(1000)
        // The disc keeps rotating while the song plays.
        assertTrue(p.findViewById<View>(R.id.imageView).rotation > disc)
        p.tap(R.id.btnPlayOrPause)
        assertEquals(R.mipmap.ic_play, p.icon(R.id.btnPlayOrPause))
        p.tap(R.id.btnPlayOrPause)
        assertEquals(R.mipmap.ic_pause, p.icon(R.id.btnPlayOrPause))
    }

    @Test
    fun nextAndPreviousWrapAround() {
        val p = player(14)
        assertEquals("采蘑菇的小姑娘", p.text(R.id.musicTitleView))
        p.tap(R.id.play_next)
        // Next from the last position, 14, wraps to position 0; previous from 0 goes back to 14,
        // and once more to 13.
        assertEquals("七色光之歌", p.text(R.id.musicTitleView))
        p.tap(R.id.play_pre)
        assertEquals("采蘑菇的小姑娘", p.text(R.id.musicTitleView))
        p.tap(R.id.play_pre)
        assertEquals("虫儿飞", p.text(R.id.musicTitleView))
    }

    @Test
    fun playModesCycleAndDecideWhatFollows() {
        val p = player(2)
        assertEquals(R.mipmap.ic_playrecycler, p.icon(R.id.btnPlayMode))
        // The song at position 2 ends within 57 seconds, and list looping moves on to the next
        // song.
        idleFor(57_000)
        assertEquals("堆雪人", p.text(R.id.musicTitleView))
        p.tap(R.id.btnPlayMode)
        toast("单曲循环")
        assertEquals(R.mipmap.ic_singlerecycler, p.icon(R.id.btnPlayMode))
        // 107000 ms is the full 01:47 of this song; single looping starts it again instead of
        // moving on, and it keeps playing.
        idleFor(107_000)
        assertEquals("堆雪人", p.text(R.id.musicTitleView))
        assertEquals(R.mipmap.ic_pause, p.icon(R.id.btnPlayOrPause))
        p.tap(R.id.btnPlayMode)
        toast("随机播放")
        assertEquals(R.mipmap.ic_random, p.icon(R.id.btnPlayMode))
        p.tap(R.id.btnPlayMode)
        toast("列表循环")
        assertEquals(R.mipmap.ic_playrecycler, p.icon(R.id.btnPlayMode))
    }

    @Test
    fun aSecondPlayerOpenedWhileASongPlaysKeepsItPlaying() {
        val first = player(0)
        val second = player(0)
        assertEquals(first.text(R.id.musicTitleView), second.text(R.id.musicTitleView))
        // Opening a second player for the song already playing leaves playback running.
        assertTrue(second.serviceBinder.isPlaying())
        assertEquals(R.mipmap.ic_pause, second.icon(R.id.btnPlayOrPause))
    }

    @Test
    fun leavingThePlayerBeforeItsListIsReadEndsTheService() {
        val read = CountDownLatch(1)
        val done = CountDownLatch(1)
        ioHeld(read, done) {
            val c = Robolectric.buildActivity(MusicPlayerActivity::class.java).setup()
            until { runCatching { c.get().serviceBinder }.getOrNull() }
            // The screen is torn down while the list read is still held, before the service has
            // anything to play.
            c.pause().stop().destroy()
            idleFor(0)
            read.countDown()
            // Waits until the held read has actually run after the screen is gone.
            done.await()
            idleFor(1000)
            // No connection to the service remains, and nothing plays once the late read has
            // finished.
            assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
            assertFalse(c.get().serviceBinder.isPlaying())
        }
    }

    @Test
    fun seekMovesPlayback() {
        val p = player(0)
        // The player starts out playing, so this tap pauses it and the position stays where the
        // seek puts it.
        p.tap(R.id.btnPlayOrPause)
        val seek = p.findViewById<SeekBar>(R.id.seekBar)
        seek.progress = 61_000
        shadowOf(seek).onSeekBarChangeListener.onStopTrackingTouch(seek)
        idleFor(1000)
        // 61000 ms reads as 01:01; the second of idling does not move it because playback is
        // paused.
        assertEquals("01:01 02:57", p.times())
        assertEquals(61_000, seek.progress)
    }
}
