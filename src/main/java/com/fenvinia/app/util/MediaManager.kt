/*
 * Keeps one shared MediaPlayer and a pause flag for the whole app, so starting a new sound
 * replaces the previous one. playSound creates or resets the player and prepares it
 * asynchronously. This object only starts playback in playing() and resume(). pause, resume and
 * stop use isPause to tell a paused player from a stopped one. release drops the player so that
 * the next playSound builds a fresh one.
 */
package com.fenvinia.app.util

import android.media.AudioManager
import android.media.MediaPlayer
import android.util.Log
import java.io.IOException

object MediaManager {
    private var mMediaPlayer : MediaPlayer? = null
    private var isPause = false

    fun playSound(path: String, onCompletionListener: MediaPlayer.OnCompletionListener?,onPreparedListener :MediaPlayer.OnPreparedListener?) {
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer()

            // Returning false tells MediaPlayer the error was not handled, which makes it call the
            // completion listener. The reset returns the player to idle for the next source.
            mMediaPlayer!!.setOnErrorListener { mp, what, extra ->
                mMediaPlayer!!.reset()
                false
            }

        } else {
            // Reset returns a reused player to the idle state, which setDataSource requires.
            mMediaPlayer!!.reset()
        }
        try {
            mMediaPlayer!!.setDataSource(path)
            mMediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mMediaPlayer!!.setOnCompletionListener(onCompletionListener)
            mMediaPlayer!!.prepareAsync()
            mMediaPlayer!!.setOnPreparedListener(onPreparedListener)
        } catch (e: IOException) {
            Log.d("playing", "playSound: " + e.message)
            e.printStackTrace()
        }
    }

    fun pause() {
        mMediaPlayer?.let { player ->
            if (player.isPlaying) {
                player.pause()
                isPause = true
            }
        }
    }

    /**
     * stop() also stops a paused player and clears isPause. A stopped player needs playSound to
     * reset it before playing again.
     */
    fun stop() {
        mMediaPlayer?.let { player->
          if (player.isPlaying || isPause){
              player.stop()
          }
        }
        isPause = false
    }


    fun resume() {
        mMediaPlayer?.let { player->
            if (isPause){
                player.start()
                isPause = false
            }
        }
    }

    fun release() {
        mMediaPlayer?.let { player->
            player.release()
            mMediaPlayer = null
        }
    }

    fun isPlaying() = mMediaPlayer?.isPlaying ?: false


    fun playing() {
        mMediaPlayer?.let {
            it.start()
        }
    }

    fun getCurrentPosition() = mMediaPlayer?.currentPosition ?: 0

    fun getDuration() = mMediaPlayer?.duration ?: 0

    fun isEmpty() = mMediaPlayer == null

    fun isPause() = isPause
}
