/*
 * Plays short effects through a SoundPool and one background track through a MediaPlayer, both
 * read from the app's assets under "se/". initSoundPool loads each SePath and keeps its sound ID
 * at the same position, and playSe later looks that ID up. initMusic builds the player and then
 * loads one file into it. Playback only starts while the application's canPlaySoundEffect flag is
 * set, and onDetach releases both players.
 */
package jp.calvaza.android.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.SoundPool
import android.util.Log

import jp.calvaza.android.presentation.App

class SoundHelper(context: Context) {
    /**
     * The cast requires the application object to be an App.
     */
    private val app: App = context.applicationContext as App
    private var soundPool: SoundPool? = null
    private lateinit var ses: Array<out SePath>
    private var soundIds = IntArray(0)
    private var mediaPlayer: MediaPlayer? = null

    // サウンド読み込みメソッド
    private fun loadMusic(context: Context, assetPath: String) {
        // Returns when initMusic has not built a player, so loading can only happen after the
        // player exists.
        mediaPlayer ?: return
        try {
            context.assets.openFd("se/$assetPath").use { afdescr ->
                mediaPlayer!!.setDataSource(afdescr.fileDescriptor, afdescr.startOffset, afdescr.length)
                mediaPlayer!!.prepare()
            }
        } catch (ignored: Throwable) {
        }
    }

    fun initMusic(context: Context, assetPath: String) {
        mediaPlayer = MediaPlayer().apply {
            // サウンド終了を知らせるリスナー
            setOnCompletionListener {
            }
            // エラーのキャッチ
            setOnErrorListener { mp, what, extra ->
                Log.e("mediaPlayer", "mp:$mp what:$what extra:$extra")
                // Returning false leaves the error unhandled, so MediaPlayer then calls the
                // completion listener above.
                false
            }
            setAudioAttributes(audioAttributes)
            setVolume(VOLUME, VOLUME)
        }
        loadMusic(context, assetPath)
    }

    fun initSoundPool(context: Context, vararg ses: SePath) {
        val soundPool = SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(ses.size)
                .build()
        // The IDs are filled into locals and stored in the fields only after every file has been
        // tried, and a skipped file keeps ID 0 at its index.
        val soundIds = IntArray(ses.size)
        for ((i, se) in ses.withIndex()) {
            // A sound file that the app lacks stays silent, as in loadMusic.
            val afd = runCatching { context.assets.openFd("se/${se.path()}") }.getOrNull() ?: continue
            soundIds[i] = afd.use { soundPool.load(it, 1) }
        }
        this.soundIds = soundIds
        this.soundPool = soundPool
        this.ses = ses
    }

    fun isEndMusic(): Boolean {
        // Elvis binds tighter than &&, so a missing player gives false; true needs effects enabled
        // and a player that is not playing.
        return app.canPlaySoundEffect && mediaPlayer?.isPlaying?.not() ?: false
    }

    fun onDetach() {
        soundPool?.release()
        mediaPlayer?.apply {
            stop()
            release()
        }
    }

    fun playSe(se: SePath) {
        soundPool ?: return
        if (app.canPlaySoundEffect) {
            // Sound IDs are those initSoundPool recorded at each position in ses. An SePath not in
            // ses, or one that failed to load, gives ID 0.
            soundPool!!.play(soundIds.getOrElse(ses.indexOf(se)) { 0 }, VOLUME, VOLUME, 0, 0, 1f)
        }
    }

    fun startMusic() {
        if (app.canPlaySoundEffect) {
            mediaPlayer?.start()
        }
    }

    interface SePath {
        fun path(): String
    }

    companion object {
        const val VOLUME = 0.5f
        private val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
    }
}
