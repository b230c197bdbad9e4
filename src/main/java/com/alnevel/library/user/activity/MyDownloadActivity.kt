/*
 * Lists the audio files stored under the app's "audio" cache directory and lets the user play or
 * delete them. initView walks that directory with scanAudioFiles and turns each file into an
 * AudioEntity. Each entity holds the file's path, its name, the duration read from its metadata
 * and its last-modified time, and the list then goes to a quick adapter. Play and delete taps on a
 * row are sent to AudioPlayer and the file system. playingPosition and playing are shared by the
 * click handler, the adapter's convert and the playback observer set in onRequestSuccess, and
 * together they decide which row's play icon is selected.
 */
package com.alnevel.library.user.activity

import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.user.R
import com.alnevel.library.user.databinding.MyDownloadActivityBinding
import com.alnevel.library.user.dialog.LoginDialog
import com.alnevel.library.user.entity.AudioEntity
import app.ext.RecyclerViewUtils
import app.util.AppUtils
import app.util.CacheDirUtils
import audio.AudioPlayer
import user.push.PushSettingViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date

/**
 * @说明: 我的下载界面
 */
class MyDownloadActivity : BaseVbActivity<PushSettingViewModel, MyDownloadActivityBinding>() {
    /**
     * Assigned in initView. The observer set in onRequestSuccess calls notifyItemChanged on it,
     * which throws if initView has not run yet.
     */
    private lateinit var adapter: BaseQuickAdapter<AudioEntity, BaseViewHolder>
    private var audioList = arrayListOf<AudioEntity>()
    /**
     * Adapter index of the last row whose play button was tapped, or -1 before any tap.
     */
    private var playingPosition = -1
    /**
     * Latest value from AudioPlayer.playingState, and false until the first one arrives.
     */
    private var playing: Boolean = false

    companion object {
        fun start() {
            AppUtils.startActivity(MyDownloadActivity::class.java)
        }
    }

    /**
     * The metadata duration is in milliseconds and is cut down to whole seconds, so 65400 ms gives
     * 65 s and shows as "01:05". A file that cannot be read, or that has a missing or non-numeric
     * duration (the !! throws), is caught and leaves length at 0, shown as "00:00". The retriever
     * is released in every case.
     */
    private fun getAudioDuration(audioFilePath: String): String {
        var length = 0
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(audioFilePath)
            length =
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
                    .toInt() / 1000
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mediaMetadataRetriever.release()
        }
        return formatDuration(length)
    }

    /**
     * Returns the entries of path sorted by last-modified time, oldest first, or newest first when
     * dir is true. listFiles() returns null for a path that is not a directory or on an I/O error,
     * and the !! then throws.
     */
    private fun listSortedFiles(path: String, dir: Boolean) : Array<File>{
        val file = File(path)
        val files = file.listFiles()!!
        Arrays.sort(files, FileTimeComparator())
        return if (dir) files.reversedArray() else files
    }

    /**
     * Orders files by ascending lastModified. The Long difference is reduced to its sign, so 5000
     * against 2000 gives 1.
     */
    class FileTimeComparator : Comparator<File> {
        override fun compare(f1: File?, f2: File?): Int {
            if (f1 == null || f2 == null) return -1
            return (f1.lastModified() - f2.lastModified()).let { diff ->
                if (diff > 0) 1 else if (diff == 0L) 0 else -1
            }
        }
        override fun equals(other: Any?): Boolean {
            return true
        }
    }
    private fun formatDuration(duration: Int): String {
        // Hours are split off and printed only when present, so 3725 seconds gives 1 h, 2 min, 5 s
        // and shows as "1:02:05".
        val hours = duration / 3600
        val remainingSeconds = duration % 3600
        val minutes = remainingSeconds / 60
        val seconds = remainingSeconds % 60

        return buildString {
            // 拼接时全部把日期/时间格式化转化成字符串之后 再进行拼接
            if (hours > 0) {
                append("$hours")
                append(":")
            }
            // Minutes and seconds are always padded to two digits while hours are not, so 65
            // seconds gives "01:05".
            append(if (minutes < 10) "0$minutes" else "$minutes")
            append(":")
            append(if (seconds < 10) "0$seconds" else "$seconds")
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText("我的下载文件")
        val audioFiles = scanAudioFiles(
            CacheDirUtils.getCacheDir(this, "audio")
                .toString()
        )
        // Starts empty. Rows are supplied by setNewData at the end of initView.
        adapter = object : BaseQuickAdapter<AudioEntity, BaseViewHolder>(
            R.layout.my_download_item,
            arrayListOf()
        ) {
            override fun convert(holder: BaseViewHolder, item: AudioEntity) {
                holder.setText(R.id.my_download_item_name, item.name)
                holder.setText(R.id.my_download_item_time, item.duration)
                holder.setText(R.id.my_download_item_data, item.time)
                // Before any item has been played, no play icon is changed; after that, only the
                // row last played shows the shared playing flag.
                if (playingPosition != -1) {
                    holder.getView<ImageView>(R.id.my_download_item_play).isSelected =
                        playing && data.indexOf(item) == playingPosition
                }
            }
        }
        RecyclerViewUtils.setup(mBind.subjectMyDownloadRv, adapter)
        adapter.addChildClickViewIds(
            R.id.my_download_item_play,
            R.id.my_download_item_delete
        )
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.my_download_item_play ->{
                    // The tapped file starts playing first. Then the previous row, if it is a
                    // different one, and the new row are redrawn, so that only the new row can
                    // show as playing.
                    AudioPlayer.play(adapter.data[position].path,true)
                    val lastPosition = playingPosition
                    playingPosition = position
                    if (lastPosition != -1 && lastPosition != position) {
                        adapter.notifyItemChanged(lastPosition)
                    }
                    adapter.notifyItemChanged(playingPosition)
                }
                R.id.my_download_item_delete ->{
                    // Stopping the player, removing the file and updating the list all run inside
                    // the dialog's callback.
                    XPopup.Builder(this)
                        .asCustom(LoginDialog(this, "确定要删除吗？") {
                            if (playingPosition == position){
                                AudioPlayer.pause()//避免播放的和删除的是同一个文件
                                AudioPlayer.stop()
                            }
                            // The result of delete() is not checked, so the row is removed from
                            // the list either way.
                            File(adapter.data[position].path).delete()
                            // Removing by position shifts later rows up, so playingPosition is
                            // moved up with them.
                            adapter.data.removeAt(position)
                            if (playingPosition > position) playingPosition--
                            adapter.notifyDataSetChanged()
                        }).show()
                }
            }
        }
        // One formatter serves all rows. It formats each file's last-modified time in the device's
        // default locale and time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        for (action in audioFiles) {
            Log.i("TAG", "initView: action.lastModified() ===== ${action.lastModified()}")
            audioList.add(
                AudioEntity(
                    action.absolutePath,
                    action.name,
                    getAudioDuration(action.absolutePath),
                    sdf.format(
                        Date(
                            action.lastModified()
                        )
                    )
                )
            )
        }
        // audioList keeps scan order: the root directory's files newest first, then each
        // subdirectory's files in turn.
        adapter.setNewData(audioList)
    }

    /**
     * Breadth-first walk in which pathList acts as a FIFO queue of directories, starting with
     * rootPath. Each pass lists the head directory newest first, queues its subdirectories,
     * collects its files and then drops the head. Every file that is not a directory is returned,
     * whatever its type.
     */
    fun scanAudioFiles(rootPath: String): ArrayList<File> {
        val audioFiles = ArrayList<File>()
        val pathList = ArrayList<String>()
        val dirMap = HashMap<String, Int>()
        pathList.add(rootPath)
        while (pathList.size != 0) {
            val files = listSortedFiles(pathList[0], true)
            for (file in files) {
                if (file.isDirectory) {
                    pathList.add(file.absolutePath)
                } else {
                    audioFiles.add(file)
                }
            }
            if (pathList.size != 0) pathList.removeAt(0)
        }
        return audioFiles
    }

    /**
     * Each playback-state change stores the flag and redraws the row at playingPosition, so that
     * row's icon follows play and pause.
     */
    override fun onRequestSuccess() {
        val playingState = AudioPlayer.playingState
        playingState.observe(this){
            playing = it
            adapter.notifyItemChanged(playingPosition)
        }

    }
}
