/*
 * Shows a bottom sheet that plays one audio file. The player lives in the shared
 * PlaybackMediaHolder, along with the file path, the saved position in milliseconds and an isReset
 * flag that says whether the player must be rebuilt before it starts. onViewCreated prepares a new
 * player and calls startPlayback, which starts it and schedules a one-second timer that moves the
 * seek bar and chronometer in whole seconds. onPause saves the position and pauses. onResume
 * either rebuilds an idle player or resumes from that position. Dismissing the sheet or reaching
 * the end stops the player and sets isReset.
 */
package app.booking

import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.storage.PlaybackMediaHolder
import app.databinding.AudioPlayerBinding
import app.listeners2.ClickDispatcher
import app.listeners2.SwitchClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Timer
import java.util.TimerTask

class AudioPlayerBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; startPlayback and its timer read it, so they need the view to exist
     * first.
     */
    internal lateinit var dataBinding: AudioPlayerBinding
    /**
     * Taken from the file_path argument in onViewCreated, or empty when that argument is absent;
     * the end-of-track branch copies it back into the holder.
     */
    private lateinit var filePath: String
    /**
     * Each startPlayback call makes a new timer; only the latest is kept here and cancelled on
     * dismiss or at the end of the track.
     */
    private var progressTimer: Timer? = null

    /**
     * Rebuilds and prepares the player only when isReset is set, then seeks to the saved position
     * and starts; any exception shows an Error toast instead.
     */
    fun  startPlayback(){
        dataBinding.setPlaying(true)
        try{
            if(PlaybackMediaHolder.isReset){
                PlaybackMediaHolder.mediaPlayer=MediaPlayer()
                PlaybackMediaHolder.mediaPlayer?.setDataSource(PlaybackMediaHolder.filePath
                )
                PlaybackMediaHolder.mediaPlayer?.prepare()
            }
            PlaybackMediaHolder.isReset=false
            PlaybackMediaHolder.mediaPlayer?.seekTo(PlaybackMediaHolder.position)
            PlaybackMediaHolder.mediaPlayer?.start()

            progressTimer = Timer()
            progressTimer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread {
                        // Positions are cut to whole seconds: at 12,345 ms the base becomes now
                        // minus 12,000 ms, so the chronometer reads 0:12.
                        dataBinding.remainingTimer.base =SystemClock.elapsedRealtime()-((PlaybackMediaHolder.mediaPlayer?.currentPosition?.div(1000)?:0)*1000)
                        dataBinding.seekBar.progress = PlaybackMediaHolder.mediaPlayer?.currentPosition?.div(1000)?:0

                        // The end check works in whole seconds: for a 30,500 ms track it fires
                        // once the position reaches 30,000 ms; with no player both sides are 0 and
                        // it fires at once.
                        if(PlaybackMediaHolder.mediaPlayer?.currentPosition?.div(1000)?:0 >= PlaybackMediaHolder.mediaPlayer?.duration?.div(1000)?:0){
                            dataBinding.remainingTimer.base =SystemClock.elapsedRealtime()-((PlaybackMediaHolder.mediaPlayer?.duration?.div(1000)?:0)*1000)
                            dataBinding.seekBar.progress = PlaybackMediaHolder.mediaPlayer?.currentPosition?.div(1000)?:0
                            PlaybackMediaHolder.filePath =filePath
                            PlaybackMediaHolder.isReset=false
                            PlaybackMediaHolder.position =0
                            // A newly prepared player for the same file replaces the finished one;
                            // it is then stopped and isReset set, so the next start rebuilds it
                            // from position 0.
                            PlaybackMediaHolder.mediaPlayer=MediaPlayer()
                            try{
                                PlaybackMediaHolder.mediaPlayer?.setDataSource(PlaybackMediaHolder.filePath
                                )
                                PlaybackMediaHolder.mediaPlayer?.prepare()
                            }catch (e:Exception){}
                            dataBinding.setPlaying(false)
                            progressTimer?.cancel()
                            PlaybackMediaHolder.isReset = true
                            PlaybackMediaHolder.position =0
                            PlaybackMediaHolder.mediaPlayer?.stop()
                        }
                    }
                    // Update UI with audio progress
                }
            }, 0, 1000)
        }

        catch(e:Exception){
            Toast.makeText(activity,"Error", Toast.LENGTH_LONG).show()
        }

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding=AudioPlayerBinding.inflate(inflater,container,false)
        return dataBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        PlaybackMediaHolder.isReset =true
        PlaybackMediaHolder.position =0
        PlaybackMediaHolder.mediaPlayer?.stop()

        progressTimer?.cancel()

    }
    override fun onPause() {
        super.onPause()
        // Saved in milliseconds, the unit seekTo takes when playback resumes.
        PlaybackMediaHolder.position =PlaybackMediaHolder.mediaPlayer?.currentPosition ?: 0
        PlaybackMediaHolder.mediaPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        // A stopped player is rebuilt but left idle; otherwise the paused player seeks back and
        // starts again, without restarting the timer.
        if(PlaybackMediaHolder.isReset){
            try{
                PlaybackMediaHolder.mediaPlayer=MediaPlayer()
                PlaybackMediaHolder.mediaPlayer?.setDataSource(PlaybackMediaHolder.filePath
                )
                PlaybackMediaHolder.mediaPlayer?.prepare()
                PlaybackMediaHolder.isReset=false
            }catch (e:Exception){}
            return
        }
        PlaybackMediaHolder.isReset=false
        PlaybackMediaHolder.mediaPlayer?.seekTo(PlaybackMediaHolder.position)
        PlaybackMediaHolder.mediaPlayer?.start()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        filePath=arguments?.getString("file_path")?:""
        // The position argument starts at zero, so position 0 shows Recording 1.
        dataBinding.timeLabel.text="Recording "+ ((arguments?.getInt("position") ?: 0)+1)

        // isReset is cleared before startPlayback so that startPlayback uses the player prepared
        // just below instead of building another.
        PlaybackMediaHolder.isReset=false
        PlaybackMediaHolder.filePath=filePath
        PlaybackMediaHolder.position =0
        PlaybackMediaHolder.mediaPlayer=MediaPlayer()
        try{
            PlaybackMediaHolder.mediaPlayer?.setDataSource(PlaybackMediaHolder.filePath
            )
            PlaybackMediaHolder.mediaPlayer?.prepare()
        }catch (e:Exception){}
        startPlayback()
        dataBinding.seekBar.setOnSeekBarChangeListener(PlaybackSeekListener(this@AudioPlayerBottomSheet))

        // The seek bar's max and progress both count whole seconds, so a 95,800 ms track gives a
        // max of 95.
        dataBinding.seekBar.max = PlaybackMediaHolder.mediaPlayer?.duration?.div(1000)?:0
        // The elapsed chronometer's base is set back by the whole duration, 95 s for that same
        // track.
        dataBinding.elapsedTimer.base =SystemClock.elapsedRealtime()-((PlaybackMediaHolder.mediaPlayer?.duration?.div(1000)?:0)*1000)

        dataBinding.btnNext.setOnClickListener(SwitchClickListener(10,this@AudioPlayerBottomSheet))
        dataBinding.btnPrevious.setOnClickListener(ClickDispatcher(10,this@AudioPlayerBottomSheet))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
