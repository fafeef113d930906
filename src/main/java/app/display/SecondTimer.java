/*
 * Counts whole seconds with a Handler that reruns TickTask every 1000 ms; the running flag decides
 * whether a tick adds a second, so pause and reset stop counting but not the loop. Only stop
 * removes the task and clears both references, letting a later resume start afresh.
 */
package app.display;

import android.os.Handler;

public class SecondTimer {


    public Handler handler;
    public int seconds = 0;
    public boolean running = true;
    public TickTask task;

    public SecondTimer() {}

    public int getSeconds() {
        return seconds;
    }

    public void pause() {
        this.running = false;
    }

    public void reset() {
        this.running = false;
        this.seconds = 0;
    }

    public void resume() {
        this.running = true;
        schedule();
    }

    public final void schedule(){
        if (task==null)
            task = new TickTask();
        if (handler == null){
            // new Handler() binds to the calling thread's Looper; while a handler exists, schedule
            // posts nothing more.
            handler= new Handler();
            handler.postDelayed(task,0);
        }
    }

    public void stop() {
        if (handler!=null){
            if (task !=null) {
                handler.removeCallbacks(task);
                task = null;
                handler = null;
            }
        }
    }

    public class TickTask implements Runnable {
        @Override
        public void run() {
            if (running) {
                seconds++;
            }
            handler.postDelayed(this,1000);
        }
    }
}
