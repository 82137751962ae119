/*
 * Shows a player screen that binds to MusicService, passing the start position, and mirrors the
 * service's state: title, cover image, play/pause icon, play-mode icon, seek bar with times, and a
 * rotating disc. Once the connection arrives, the screen registers itself as the state listener
 * and syncs the views to the current track and mode. Service callbacks then keep the views
 * current, while clicks and seek-bar releases are forwarded to the binder. Binder calls need the
 * connection to have arrived first. onDestroy unregisters the listener and unbinds.
 */
package com.cl.babylearn.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.bumptech.glide.Glide
import com.cl.babylearn.R
import com.cl.babylearn.database.MusicEntity
import com.cl.babylearn.music.RotateAnimator
import com.cl.babylearn.music.Utils
import com.cl.babylearn.music.service.MusicService
import com.cl.library.base.BaseToolbarActivity
import com.cl.library.utils.LogUtil
import com.cl.library.utils.StatusBarUtil
import com.cl.library.utils.ToastUtils
import com.cl.library.view.CircleImageView

class MusicPlayerActivity : BaseToolbarActivity(R.layout.activity_player), MusicService.OnStateChangeListenr,
    View.OnClickListener {
    /**
     * Built in initActivity; every use goes through ?., so calls made before that are skipped.
     */
    private var rotateAnimator: RotateAnimator? = null
    override fun setSupportActinBar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        StatusBarUtil.setSinkStatusBar(this, false)
    }

    /**
     * Assigned only in onServiceConnected. onDestroy checks isInitialized before touching it.
     */
    lateinit var serviceBinder: MusicService.MusicServiceBinder
    private var mCurrent = 0
    override fun initView(savedInstanceState: Bundle?) {
        // Reads the index that forward put in the intent, defaulting to 0, and passes it on to the
        // service in the bind intent.
        mCurrent = intent?.getIntExtra("position", 0) ?: 0
        LogUtil.i("aaaaaaaaa Avtivity", "mCurrent" + mCurrent)
        initActivity()
    }

    fun initActivity() {
        findViewById<ImageView>(R.id.btnPlayMode).setOnClickListener(this)
        findViewById<ImageView>(R.id.btnPlayOrPause).setOnClickListener(this)
        findViewById<ImageView>(R.id.play_pre).setOnClickListener(this)
        findViewById<ImageView>(R.id.play_next).setOnClickListener(this)
        findViewById<SeekBar>(R.id.seekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Runs both for user drags and for the progress set in onPlayProgressChange, so
                // the elapsed-time text tracks either source.
                findViewById<TextView>(R.id.nowTimeView).text = Utils.formatTime(progress.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Seeking happens only on release, so one drag issues a single seekTo rather than
                // one per progress step.
                serviceBinder.seekTo(seekBar.progress)
            }

        })
        rotateAnimator = RotateAnimator(
            this,
            findViewById<CircleImageView>(R.id.imageView),
            findViewById<ImageView>(R.id.ivNeedle)
        ).apply { set_Needle() }
        // 服务绑定
        val intent = Intent(this@MusicPlayerActivity, MusicService::class.java)
        intent.putExtra("position", mCurrent)
        // BIND_AUTO_CREATE creates the service if it is not running. onServiceConnected is called
        // later, not during this call.
        this.bindService(intent, mServiceConnection, BIND_AUTO_CREATE)
    }

    // 服务连接后回调
    private val mServiceConnection = object : ServiceConnection {
        // Registers the listener before reading the current state, so changes made after the read
        // still reach this screen. With no current item, only the mode icon and the play call run.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            serviceBinder = service as MusicService.MusicServiceBinder
            serviceBinder.registerOnStateChangeListener(this@MusicPlayerActivity)
            val item = serviceBinder.getCurrentMusic()
            LogUtil.i("aaaaaaaaa Activity onServiceConnected", "item" + (item == null).toString())
            if (item != null) {
                // Only the playing branch starts the disc rotation; the paused branch shows the
                // play icon and leaves the disc still.
                if (serviceBinder.isPlaying()) {
                    findViewById<TextView>(R.id.musicTitleView).text = item.title
                    findViewById<ImageView>(R.id.btnPlayOrPause).setImageResource(R.mipmap.ic_pause)
                    rotateAnimator?.playAnimator()
                    Glide.with(applicationContext).load(item.image).placeholder(R.mipmap.defult_music_img)
                        .error(R.mipmap.defult_music_img).into(findViewById<CircleImageView>(R.id.imageView))

                } else {
                    findViewById<TextView>(R.id.musicTitleView).text = item.title
                    findViewById<ImageView>(R.id.btnPlayOrPause).setImageResource(R.mipmap.ic_play)
                    Glide.with(applicationContext).load(item.image).placeholder(R.mipmap.defult_music_img)
                        .error(R.mipmap.defult_music_img).into(findViewById<CircleImageView>(R.id.imageView))
                }
            }
            // A mode code outside these three leaves the icon as the layout set it.
            when (serviceBinder.getPlayMode()) {
                // list loop
                4212 -> {
                    findViewById<ImageView>(R.id.btnPlayMode).setImageResource(R.mipmap.ic_playrecycler)
                }

                // single loop
                4313 -> {
                    findViewById<ImageView>(R.id.btnPlayMode).setImageResource(R.mipmap.ic_singlerecycler)
                }

                // random
                4414 -> {
                    findViewById<ImageView>(R.id.btnPlayMode).setImageResource(R.mipmap.ic_random)
                }
            }
            // A track the service is already playing goes on; otherwise this starts or resumes.
            if (!serviceBinder.isPlaying()) serviceBinder.playOrPause()
        }

        // Android calls this only when the service connection is lost unexpectedly, not on
        // unbindService.
        override fun onServiceDisconnected(name: ComponentName) {
            serviceBinder.unregisterOnStateChangeListener(this@MusicPlayerActivity)
        }
    }

    override fun onPlayProgressChange(played: Long, duration: Long) {
        // The max is reset on every tick, so a new track's duration applies right away. For
        // example, a duration of 180000 and a played value of 60000 put the thumb at one third of
        // the bar.
        findViewById<SeekBar>(R.id.seekBar).max = duration.toInt()
        findViewById<TextView>(R.id.totalTimeView).text = Utils.formatTime(duration)
        findViewById<TextView>(R.id.nowTimeView).text = Utils.formatTime(played)
        findViewById<SeekBar>(R.id.seekBar).progress = played.toInt()
    }

    override fun onPlay(item: MusicEntity) {
        findViewById<TextView>(R.id.musicTitleView).text = item.title
        findViewById<ImageView>(R.id.btnPlayOrPause).setImageResource(R.mipmap.ic_pause)
        rotateAnimator?.playAnimator()
        Glide.with(applicationContext).load(item.image).placeholder(R.mipmap.defult_music_img)
            .error(R.mipmap.defult_music_img).into(findViewById<CircleImageView>(R.id.imageView))
    }

    public override fun onPause() {
        // Because it calls super.onPause, this runs as the Activity lifecycle step whenever the
        // screen leaves the foreground. It then shows the play icon and stops the disc rotation.
        super.onPause()
        findViewById<ImageView>(R.id.btnPlayOrPause).setImageResource(R.mipmap.ic_play)
        rotateAnimator?.pauseAnimator()
    }

    override fun onDestroy() {
        // Lets go of the service bound in initActivity, and of its callbacks to this screen.
        if (this::serviceBinder.isInitialized) serviceBinder.unregisterOnStateChangeListener(this)
        // Releases the binding made in initActivity; the listener was removed first so no callback
        // reaches this screen after that.
        unbindService(mServiceConnection)
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Each tap advances one step through the mode cycle. The toast and icon are updated
            // here directly, without waiting for a callback from the service. An unknown mode code
            // changes nothing.
            R.id.btnPlayMode -> when (serviceBinder.getPlayMode()) {
                // list loop -> single loop
                4212 -> {
                    serviceBinder.setPlayMode(4313)
                    ToastUtils.showToast("单曲循环")
                    findViewById<ImageView>(R.id.btnPlayMode).setImageResource(R.mipmap.ic_singlerecycler)
                }

                // single loop -> random
                4313 -> {
                    serviceBinder.setPlayMode(4414)
                    ToastUtils.showToast("随机播放")
                    findViewById<ImageView>(R.id.btnPlayMode).setImageResource(R.mipmap.ic_random)
                }

                // random -> list loop
                4414 -> {
                    serviceBinder.setPlayMode(4212)
                    ToastUtils.showToast("列表循环")
                    findViewById<ImageView>(R.id.btnPlayMode).setImageResource(R.mipmap.ic_playrecycler)
                }
            }

            // No view changes here; the screen updates through the listener callbacks registered
            // in onServiceConnected.
            R.id.btnPlayOrPause -> serviceBinder.playOrPause()

            R.id.play_next -> serviceBinder.playNext()

            R.id.play_pre -> serviceBinder.playPre()

        }
    }

    companion object{
        /**
         * The position goes in the "position" extra, which initView reads back and passes on to
         * the service.
         */
        fun forward(position: Int, ctx: Context){
            val intent =Intent(ctx,MusicPlayerActivity::class.java)
            intent.putExtra("position",position)
            ctx.startActivity(intent)
        }
    }
}
