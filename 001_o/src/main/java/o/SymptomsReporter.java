/*
 * Tracks symptoms keyed by event id and name, and gathers updates until a later event sends them.
 * onEvent routes each event by its type, then flushing maps the symptom to a report and sends it
 * with the current session id, or null when there is no session. Pending symptoms are kept in a
 * map limited to 50 entries.
 */
package o;

import com.instabug.library.util.collections.LimitedLinkedHashmap;

import java.util.Map;

public final class SymptomsReporter implements SymptomsListener {
   private final ReportSender sink;
   private final SessionProvider source;
   private final ValueMapper primary;
   private final ValueMapper secondary;
   private final Map pending;

   /**
    * Stores nothing when the secondary mapper gives no label for the event name, so later updates
    * under that key are ignored.
    */
   private final void storeSymptom(String key, SymptomEvent event) {
      String label = (String)this.secondary.map(event.getName());
      if(label != null) {
         this.pending.put(key, new ManualSymptoms(label));
      }
   }

   // Type 0 starts a new symptom, 5 updates and then sends it, 6 sends it; any type updates a pending one.
   @Override
   public void onEvent(SymptomEvent event) {
      String key = this.buildKey(event);
      int type = event.getType();
      switch(type) {
      case 0:
         // Flushing first means a repeated start under the same key sends the earlier symptom
         // instead of overwriting it.
         this.flushSymptom(key);
         this.storeSymptom(key, event);
         break;
      case 5:
         this.updateSymptom(key, event);
         this.flushSymptom(key);
         return;
      case 6:
         this.flushSymptom(key);
         return;
      default:
         break;
      }
      // Type 0 also reaches this line, so a newly stored symptom receives its own start event at
      // once.
      this.updateSymptom(key, event);
   }


   private final void updateSymptom(String key, SymptomEvent event) {
      ManualSymptoms symptoms = (ManualSymptoms)this.pending.get(key);
      if(symptoms != null) {
         symptoms.update(event.getType(), event.getPayload());
      }

   }

   /**
    * The key is id, a hyphen, then name; for example, id 7 and name scroll give 7-scroll.
    */
   private final String buildKey(SymptomEvent event) {
      StringBuilder builder = new StringBuilder();
      builder.append(event.getId());
      builder.append("-");
      builder.append(event.getName());
      return builder.toString();
   }

   private final ManualSymptoms removeSymptom(String key) {
      return (ManualSymptoms)this.pending.remove(key);
   }

   private final void flushSymptom(String key) {
      ManualSymptoms symptoms = this.removeSymptom(key);
      if(symptoms != null) {
         this.sendSymptom(symptoms);
      }

   }

   /**
    * Nothing is sent when the primary mapper returns null for the symptom.
    */
   private final void sendSymptom(ManualSymptoms symptoms) {
      SymptomReport report = (SymptomReport)this.primary.map(symptoms);
      if(report != null) {
         SessionInfo session = this.source.getCurrentSession();
         String sessionId;
         if(session != null) {
            sessionId = session.getId();
         } else {
            sessionId = null;
         }

         this.sink.send(report, sessionId);
      }

   }

   public SymptomsReporter(ReportSender sink, SessionProvider source, ValueMapper primary, ValueMapper secondary) {
      this.sink = sink;
      this.source = source;
      this.primary = primary;
      this.secondary = secondary;
      this.pending = new LimitedLinkedHashmap<>(50);
   }
}
