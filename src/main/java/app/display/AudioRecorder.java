/*
 * Records microphone audio into a fixed file in the app's audio folder and reports loudness and
 * the finished file through a listener. start configures and starts a MediaRecorder, then begins a
 * main-thread loop that reads peak amplitude every pollInterval ms. stop or cancel ends the
 * recording: stop passes the file path to onFinished, while cancel deletes the file. The recorder
 * field is the shared state; it is null when idle, and the polling loop ends once it becomes null.
 */
package app.display;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.velriria.aiteacher.App;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {
    public MediaRecorder recorder;

    public long startTime;
    public long stopTime;

    public OnAudioStatusListener listener;
    //振幅大小
    public int amplitudeScale = 1;
    //轮询间隔
    public int pollInterval = 100;

    public String saveDir;

    public String outputPath;

    public AudioRecorder() {
        // saveDir holds no trailing separator; start adds one before "sound.mp3".
        saveDir = AppDirs.getAudioDir(App.getAppContext()).getAbsolutePath();
    }

    public void  cancel(){
        if (null == recorder) {
            return;
        }
        // MediaRecorder.stop throws RuntimeException when no valid audio was captured, for example
        // right after start; the catch still resets and releases the recorder.
        try {
            recorder.stop();//停止刻录
            recorder.reset();//重设
            recorder.release();//刻录完成一定要释放资源
            recorder = null;
        } catch (RuntimeException stopException) {
            recorder.reset();//重设
            recorder.release();//刻录完成一定要释放资源
            recorder = null;
        }

        File file = new File(outputPath);
        if (file.exists()){
            file.delete();
        }
        outputPath = "";
    }


    public void start() {
        if (recorder==null) {
            recorder = new MediaRecorder();
        }
        // MediaRecorder needs this order: source, format, encoder, output file, then prepare and
        // start; out of order they throw IllegalStateException. Each start overwrites the same
        // sound.mp3, and the max duration is 600000 ms, ten minutes.
        try {
            // 设置麦克风
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // 设置音频文件输出格式
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            // 设置音频编码
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            //设置录音保存的文件
            outputPath = saveDir + File.separator + "sound.mp3";
            recorder.setOutputFile(outputPath);
            //设置最大录制持续时间
            recorder.setMaxDuration(10 * 60 * 1000);

            // 配置mediaRecorder
            recorder.prepare();//准备录制
            recorder.start();

            startTime = System.currentTimeMillis();

            updateAmplitude();
        }
        catch (IllegalStateException e) {
            LogUtils.debug("---IllegalStateException e = "+e.getMessage());
            recorder.release();
            recorder = null;
        }
        catch (IOException io){
            LogUtils.debug("---IOException e = "+io.getMessage());
            recorder.release();
            recorder = null;
        }
    }


    /**
     * 结束录制，返回录制时长（毫秒）
     */
    public long stop() {
        if (null == recorder) {
            return 0;
        }
        // On failure the listener is not notified and the file is deleted, but the elapsed time is
        // still returned.
        stopTime = System.currentTimeMillis();

        try{
            recorder.stop();//停止刻录
            recorder.reset();//重设
            recorder.release();//刻录完成一定要释放资源
            recorder = null;

            if (listener != null) {
                listener.onFinished(outputPath);
            }

            outputPath = "";
        }
        catch(RuntimeException stopException){
            recorder.reset();//重设
            recorder.release();//刻录完成一定要释放资源
            recorder = null;

            File file = new File(outputPath);
            if (file.exists()){
                file.delete();
            }
            outputPath = "";
        }
        return stopTime - startTime;
    }


    public final void updateAmplitude(){
        if (recorder!=null) {
            // getMaxAmplitude gives the peak since the previous call; 20·log10 turns the scaled
            // value into decibels, e.g. 1000 / 1 gives 60. Values of 1 or less are skipped, so
            // silence sends no callback.
            double tmp = (double) recorder.getMaxAmplitude() / amplitudeScale;
            if (tmp>1){
                double amplitude = 20 * Math.log10(tmp);//振幅->分贝
                if (listener != null) {
                    listener.onAmplitude(amplitude,System.currentTimeMillis() - startTime);
                }
            }
            // Reschedules itself through onTick, creating a new main-looper Handler each time.
            new Handler(Looper.getMainLooper()).postDelayed(this::onTick, pollInterval);
        }
    }

    private void onTick() {
        updateAmplitude();
    }

    public void setOnAudioStatusUpdateListener(OnAudioStatusListener listener) {
        this.listener = listener;
    }

    public interface OnAudioStatusListener {
        //振幅
        void onAmplitude(double amplitude,long duration);
        void onFinished(String path);
    }
}
