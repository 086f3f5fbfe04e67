/*
 * Runs queued tasks one at a time. enqueue adds tasks under a lock and creates the queue on first
 * use. drain polls and runs tasks outside the lock until the queue is empty, and the running flag
 * stops a second drain from overlapping.
 */
package o;

import java.util.ArrayDeque;
import java.util.Queue;

final class SerialTaskQueue {
   private final Object lock = new Object();
   private Queue queue;
   private boolean running;

   public final void drain(Guest guest) {
      synchronized(this.lock) {
         // Returns at once if nothing was ever enqueued or a drain is already running, including a
         // drain called from inside a task.
         if(this.queue == null || this.running) {
            return;
         }

         this.running = true;
      }

      while(true) {
         Task task;
         synchronized(this.lock) {
            task = (Task)this.queue.poll();
            if(task == null) {
               this.running = false;
               return;
            }
         }

         // Runs without holding the lock, so a task can enqueue further work; that work is picked
         // up in this same loop.
         task.run(guest);
      }
   }

   public final void enqueue(Task task) {
      synchronized(this.lock) {
         if(this.queue == null) {
            this.queue = new ArrayDeque<>();
         }

         this.queue.add(task);
      }
   }
}
