/*
 * Holds one immutable session record and derives updated copies of it. Builder.build creates the
 * first record from a SessionSource and a DefaultNameStrategy. fromStartTime, fromDefaults and
 * withSrEnabled then each return a new Session through copy$default, whose bitmask picks which
 * fields keep their current values, and copy null-checks the required fields before constructing.
 * The masked constructor fills in defaults for serial, duration, sync status and rating detection.
 * toMap flattens a record into key/value entries, while equals, hashCode and toString cover all
 * fourteen fields.
 */
package o;

import core.Defaults;

import kotlin.jvm.internal.Intrinsics;

import com.instabug.library.model.v3Session.l;
import com.instabug.library.model.v3Session.m;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class Session {
   /**
    * Builder.build sets this to -1 through the masked constructor; fromDefaults, fromStartTime and
    * withSrEnabled keep it, and toMap never writes it.
    */
   private final long serial;
   private final String id;
   /**
    * A value of -1 makes toMap omit the "pid" entry; any other value is written in its unsigned
    * 32-bit form.
    */
   private final int pid;
   private final UserData userData;
   private final AppData appData;
   private final l stitchingState;
   private final boolean v2SessionSent;
   private final SessionTime startTime;
   /**
    * May be null: neither copy nor the constructors check it, and toMap and hashCode skip it when
    * absent.
    */
   private final ProductionUsage productionUsage;
   /**
    * Builder.build sets this to 0, and fromDefaults recomputes it as the defaults time minus the
    * start time.
    */
   private final long durationInMicro;
   private final m syncStatus;
   private final boolean srEnabled;
   private final boolean srEvaluated;
   /**
    * Nullable; toMap writes it under "rp" only when present.
    */
   private final String ratingDialogDetection;
   /**
    * Shared Builder instance, created through the marker constructor because the no-argument one
    * is private.
    */
   public static final Session.Builder BUILDER = new Session.Builder((UtilityHolder)null);

   public Session(long serial, String id, int pid, UserData userData, AppData appData, l stitchingState, boolean v2SessionSent, SessionTime startTime, ProductionUsage productionUsage, long durationInMicro, m syncStatus, boolean srEnabled, boolean srEvaluated, String ratingDialogDetection, UtilityHolder marker) {
      // The marker argument is ignored; it only gives this public overload a signature distinct
      // from the private constructor it forwards to.
      this(serial, id, pid, userData, appData, stitchingState, v2SessionSent, startTime, productionUsage, durationInMicro, syncStatus, srEnabled, srEvaluated, ratingDialogDetection);
   }

   public final Session copy(long serial, String id, int pid, UserData userData, AppData appData, l stitchingState, boolean v2SessionSent, SessionTime startTime, ProductionUsage productionUsage, long durationInMicro, m syncStatus, boolean srEnabled, boolean srEvaluated, String ratingDialogDetection) {
      // productionUsage and ratingDialogDetection are left unchecked because they may be null; a
      // null in any checked argument fails here before construction.
      Intrinsics.checkParameterIsNotNull(id, "");
      Intrinsics.checkParameterIsNotNull(userData, "");
      Intrinsics.checkParameterIsNotNull(appData, "");
      Intrinsics.checkParameterIsNotNull(stitchingState, "");
      Intrinsics.checkParameterIsNotNull(startTime, "");
      Intrinsics.checkParameterIsNotNull(syncStatus, "");
      return new Session(serial, id, pid, userData, appData, stitchingState, v2SessionSent, startTime, productionUsage, durationInMicro, syncStatus, srEnabled, srEvaluated, ratingDialogDetection, (UtilityHolder)null);
   }

   public final UserData getUserData() {
      return this.userData;
   }

   public final m getSyncStatus() {
      return this.syncStatus;
   }

   public final long getDurationInMicro() {
      return this.durationInMicro;
   }

   public final int getPid() {
      return this.pid;
   }

   public final ProductionUsage getProductionUsage() {
      return this.productionUsage;
   }

   public final String getId() {
      return this.id;
   }

   public final l getStitchingState() {
      return this.stitchingState;
   }

   public final long getSerial() {
      return this.serial;
   }

   public final boolean isSrEnabled() {
      return this.srEnabled;
   }

   public final String getRatingDialogDetection() {
      return this.ratingDialogDetection;
   }

   public final SessionTime getStartTime() {
      return this.startTime;
   }

   public final boolean isSrEvaluated() {
      return this.srEvaluated;
   }

   public final boolean isV2SessionSent() {
      return this.v2SessionSent;
   }

   /**
    * Repeats copy's null checks, so every path into a Session rejects a null id, userData,
    * appData, stitchingState, startTime or syncStatus; the argument named randomId is stored in
    * pid.
    */
   private Session(long serial, String id, int randomId, UserData userData, AppData appData, l stitchingState, boolean v2SessionSent, SessionTime startTime, ProductionUsage productionUsage, long durationInMicro, m syncStatus, boolean srEnabled, boolean srEvaluated, String ratingDialogDetection) {
      Intrinsics.checkParameterIsNotNull(id, "");
      Intrinsics.checkParameterIsNotNull(userData, "");
      Intrinsics.checkParameterIsNotNull(appData, "");
      Intrinsics.checkParameterIsNotNull(stitchingState, "");
      Intrinsics.checkParameterIsNotNull(startTime, "");
      Intrinsics.checkParameterIsNotNull(syncStatus, "");
      this.serial = serial;
      this.id = id;
      this.pid = randomId;
      this.userData = userData;
      this.appData = appData;
      this.stitchingState = stitchingState;
      this.v2SessionSent = v2SessionSent;
      this.startTime = startTime;
      this.productionUsage = productionUsage;
      this.durationInMicro = durationInMicro;
      this.syncStatus = syncStatus;
      this.srEnabled = srEnabled;
      this.srEvaluated = srEvaluated;
      this.ratingDialogDetection = ratingDialogDetection;
   }

   private final String resolveRatingDialogDetection(Defaults defaults) {
      // When defaults is a Pending that reports isPending, the current value is kept untouched;
      // any other Defaults, including a Pending that is not pending, is formatted from its
      // timestamp with the current value passed as the emptyValue argument.
      return !(defaults instanceof Defaults.Pending) || !((Defaults.Pending)defaults).isPending()?this.formatDefault(defaults, this.ratingDialogDetection):this.ratingDialogDetection;
   }

   // Each set bit in mask keeps the session's current value instead of the passed argument.
   public static Session copy$default(Session session, long serial, String id, int pid, UserData userData, AppData appData, l stitchingState, boolean v2SessionSent, SessionTime startTime, ProductionUsage productionUsage, long durationInMicro, m syncStatus, boolean srEnabled, boolean srEvaluated, String ratingDialogDetection, int mask, Object unused) {
      // Bits follow the parameter order: 1 serial, 2 id, 4 pid, 8 userData, 16 appData, 32
      // stitchingState, 64 v2SessionSent, 128 startTime, 256 productionUsage, 512 durationInMicro,
      // 1024 syncStatus, 2048 srEnabled, 4096 srEvaluated, 8192 ratingDialogDetection; setting all
      // fourteen bits (16383) yields an equal copy.
      long newSerial = (mask & 1) != 0?session.serial:serial;
      String newId = (mask & 2) != 0?session.id:id;
      int newPid = (mask & 4) != 0?session.pid:pid;
      UserData newUserData = (mask & 8) != 0?session.userData:userData;
      AppData newAppData = (mask & 16) != 0?session.appData:appData;
      l newStitchingState = (mask & 32) != 0?session.stitchingState:stitchingState;
      boolean newV2SessionSent = (mask & 64) != 0?session.v2SessionSent:v2SessionSent;
      SessionTime newStartTime = (mask & 128) != 0?session.startTime:startTime;
      ProductionUsage newProductionUsage = (mask & 256) != 0?session.productionUsage:productionUsage;
      long newDurationInMicro = (mask & 512) != 0?session.durationInMicro:durationInMicro;
      m newSyncStatus = (mask & 1024) != 0?session.syncStatus:syncStatus;
      boolean newSrEnabled = (mask & 2048) != 0?session.srEnabled:srEnabled;
      boolean newSrEvaluated = (mask & 4096) != 0?session.srEvaluated:srEvaluated;
      String newRatingDialogDetection = (mask & 8192) != 0?session.ratingDialogDetection:ratingDialogDetection;
      // Because the result goes through copy, a null passed for a required field whose bit is
      // cleared fails the null checks there.
      return session.copy(newSerial, newId, newPid, newUserData, newAppData, newStitchingState, newV2SessionSent, newStartTime, newProductionUsage, newDurationInMicro, newSyncStatus, newSrEnabled, newSrEvaluated, newRatingDialogDetection);
   }

   public final AppData getAppData() {
      return this.appData;
   }

   public static Session fromDefaults$default(Session session, Defaults defaults, DefaultNameStrategy naming, int mask, Object unused) {
      // Bit 2 is the naming slot; defaults has no fallback, so callers must always pass it.
      if((mask & 2) != 0) {
         naming = SessionConfig.defaultId();
      }

      return session.fromDefaults(defaults, naming);
   }

   public final Session fromDefaults(Defaults defaults, DefaultNameStrategy naming) {
      Intrinsics.checkParameterIsNotNull(defaults, "");
      Intrinsics.checkParameterIsNotNull(naming, "");
      boolean v2 = naming.isV2();
      long duration = this.durationFrom(defaults);
      // Mask 6311 is 1+2+4+32+128+2048+4096, so serial, id, pid, stitchingState, startTime,
      // srEnabled and srEvaluated are kept. userData, appData, productionUsage and the v2 flag
      // come from naming, duration comes from durationFrom, syncStatus becomes m.OFFLINE and
      // rating detection is resolved again.
      return copy$default(this, 0L, (String)null, 0, UserData.FACTORY.fromId(naming), AppData.FACTORY.fromId(naming), (l)null, v2, (SessionTime)null, ProductionUsage.FACTORY.fromId(naming), duration, m.OFFLINE, false, false, this.resolveRatingDialogDetection(defaults), 6311, (Object)null);
   }

   private final String formatDefault(Defaults defaults, String emptyValue) {
      // The TimeUnit conversion truncates, so 1,999,999 micros becomes 1999 millis.
      long millis = TimeUnit.MICROSECONDS.toMillis(defaults.getTimeMicros());
      return SessionConfig.provider().format(millis, emptyValue);
   }

   // Each set bit in mask replaces the passed argument with its default value.
   public Session(long serial, String id, int pid, UserData userData, AppData appData, l stitchingState, boolean v2SessionSent, SessionTime startTime, ProductionUsage productionUsage, long durationInMicro, m syncStatus, boolean srEnabled, boolean srEvaluated, String ratingDialogDetection, int mask, UtilityHolder marker) {
      // Bit 1 sets serial to -1, bit 512 sets duration to 0, bit 1024 sets syncStatus to m.RUNNING
      // and bit 8192 sets ratingDialogDetection to null; all other bits have no effect in this
      // constructor.
      this((mask & 1) != 0?-1L:serial, id, pid, userData, appData, stitchingState, v2SessionSent, startTime, productionUsage, (mask & 512) != 0?0L:durationInMicro, (mask & 1024) != 0?m.RUNNING:syncStatus, srEnabled, srEvaluated, (mask & 8192) != 0?null:ratingDialogDetection, (UtilityHolder)null);
   }

   public final Session withSrEnabled(boolean srEnabled) {
      // Mask 14335 holds every bit from 1 to 8192 except 2048, so only srEnabled takes the
      // argument and every other field is copied.
      return copy$default(this, 0L, (String)null, 0, (UserData)null, (AppData)null, (l)null, false, (SessionTime)null, (ProductionUsage)null, 0L, (m)null, srEnabled, false, (String)null, 14335, (Object)null);
   }

   public static Session fromStartTime$default(Session session, SessionTime startTime, DefaultNameStrategy naming, int mask, Object unused) {
      // Only naming has a fallback; startTime must always be passed.
      if((mask & 2) != 0) {
         naming = SessionConfig.defaultId();
      }

      return session.fromStartTime(startTime, naming);
   }

   public final Session fromStartTime(SessionTime startTime, DefaultNameStrategy naming) {
      Intrinsics.checkParameterIsNotNull(startTime, "");
      Intrinsics.checkParameterIsNotNull(naming, "");
      // Unlike Builder.build, this takes srEnabled straight from the write-enabled setting, with
      // no check for an empty start time.
      boolean enabled = SessionConfig.INSTANCE.isWriteEnabled();
      // Mask 14175 clears bits 32, 128 and 2048, so stitchingState, startTime and srEnabled are
      // replaced while the rest, including duration and syncStatus, are kept.
      return copy$default(this, 0L, (String)null, 0, (UserData)null, (AppData)null, naming.stitchingStateFor(startTime), false, startTime, (ProductionUsage)null, 0L, (m)null, enabled, false, (String)null, 14175, (Object)null);
   }

   private final long durationFrom(Defaults defaults) {
      // For example, a defaults time of 5,000,000 micros and a start of 2,000,000 micros give
      // 3,000,000; an earlier defaults time gives a negative result.
      return defaults.getTimeMicros() - this.startTime.micros();
   }

   public Map toMap(Map map) {
      Intrinsics.checkParameterIsNotNull(map, "");
      // Each nested toMap returns the map to continue with, so the result of one call feeds the
      // next.
      Map result = this.userData.toMap(map);
      result = this.appData.toMap(result);
      result = this.startTime.toMap(result);
      if(this.productionUsage != null) {
         this.productionUsage.putInto(result);
      }

      result.put("id", this.id);
      result.put("s2s", Boolean.valueOf(this.v2SessionSent));
      l state = this.stitchingState;
      // A background session is treated like having no state, so "ss" is left out for it.
      if(state == l.BACKGROUND_SESSION) {
         state = null;
      }

      if(state != null) {
         // The value is true only for SESSION_LEAD; any other non-background state writes false.
         result.put("ss", Boolean.valueOf(state == l.SESSION_LEAD));
      }

      result.put("d", Long.valueOf(this.durationInMicro));
      RandomId hookToRemove = RandomId.of(this.pid);
      hookToRemove.register();
      RandomId randomId = this.pid == -1?null:hookToRemove;
      if(randomId != null) {
         randomId.register();
         // Masking with 4294967295 widens pid without sign extension, so -2 is written as
         // 4294967294.
         result.put("pid", Long.valueOf((long)this.pid & 4294967295L));
      }

      String mapping = this.ratingDialogDetection;
      if(mapping != null) {
         result.put("rp", mapping);
      }

      // srEvaluated, syncStatus and serial are not written to the map.
      result.put("sre", Boolean.valueOf(this.srEnabled));
      return result;
   }

   public String toString() {
      return "IBGSession(serial=" + this.serial + ", id=" + this.id + ", randomID=" + RandomId.format(this.pid) + ", userData=" + this.userData + ", appData=" + this.appData + ", stitchingState=" + this.stitchingState + ", isV2SessionSent=" + this.v2SessionSent + ", startTime=" + this.startTime + ", productionUsage=" + this.productionUsage + ", durationInMicro=" + this.durationInMicro + ", syncStatus=" + this.syncStatus + ", srEnabled=" + this.srEnabled + ", isSrEvaluated=" + this.srEvaluated + ", ratingDialogDetection=" + this.ratingDialogDetection + ")";
   }

   public int hashCode() {
      // Combines all fourteen fields with the usual multiply-by-31 chain; pid goes through
      // RandomId.hashOf, and the two nullable fields contribute 0 when null.
      int result = Long.hashCode(this.serial);
      result = result * 31 + this.id.hashCode();
      result = result * 31 + RandomId.hashOf(this.pid);
      result = result * 31 + this.userData.hashCode();
      result = result * 31 + this.appData.hashCode();
      result = result * 31 + this.stitchingState.hashCode();
      result = result * 31 + (this.v2SessionSent ? 1 : 0);
      result = result * 31 + this.startTime.hashCode();
      result = result * 31 + (this.productionUsage == null ? 0 : this.productionUsage.hashCode());
      result = result * 31 + Long.hashCode(this.durationInMicro);
      result = result * 31 + this.syncStatus.hashCode();
      result = result * 31 + (this.srEnabled ? 1 : 0);
      result = result * 31 + (this.srEvaluated ? 1 : 0);
      return result * 31 + (this.ratingDialogDetection != null ? this.ratingDialogDetection.hashCode() : 0);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Session)) {
         return false;
      } else {
         Session session = (Session)other;
         // Fields are compared in declaration order: stitchingState and syncStatus by reference,
         // and the other objects through Intrinsics.areEqual, which accepts nulls.
         if(this.serial != session.serial) {
            return false;
         } else if(!Intrinsics.areEqual(this.id, session.id)) {
            return false;
         } else if(this.pid != session.pid) {
            return false;
         } else if(!Intrinsics.areEqual(this.userData, session.userData)) {
            return false;
         } else if(!Intrinsics.areEqual(this.appData, session.appData)) {
            return false;
         } else if(this.stitchingState != session.stitchingState) {
            return false;
         } else if(this.v2SessionSent != session.v2SessionSent) {
            return false;
         } else if(!Intrinsics.areEqual(this.startTime, session.startTime)) {
            return false;
         } else if(!Intrinsics.areEqual(this.productionUsage, session.productionUsage)) {
            return false;
         } else if(this.durationInMicro != session.durationInMicro) {
            return false;
         } else if(this.syncStatus != session.syncStatus) {
            return false;
         } else if(this.srEnabled != session.srEnabled) {
            return false;
         } else if(this.srEvaluated != session.srEvaluated) {
            return false;
         } else if(!Intrinsics.areEqual(this.ratingDialogDetection, session.ratingDialogDetection)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public static final class Builder {
      private Builder() {
      }

      public final Session build(SessionSource source, DefaultNameStrategy naming, boolean log) {
         Intrinsics.checkParameterIsNotNull(source, "");
         Intrinsics.checkParameterIsNotNull(naming, "");
         SessionTime startTime = source.getStartTime();
         // The emptiness check affects only the local copy and therefore only the srEnabled
         // decision.
         if(startTime.isEmpty()) {
            startTime = null;
         }

         // Screen recording is only enabled for a session with a non-empty start time.
         if(startTime == null) {
            log = false;
         }

         String id = source.getId();
         UserData userData = UserData.FACTORY.fromId(naming);
         AppData appData = AppData.FACTORY.fromId(naming);
         boolean v2 = naming.isV2();
         // The start time is read again, so an empty start time is still stored in the session.
         SessionTime sessionStartTime = source.getStartTime();
         l state = naming.stitchingStateFor(source.getStartTime());
         ProductionUsage productionUsage = ProductionUsage.FACTORY.fromId(naming);
         int pid = source.getPid();
         // Mask 9729 is 1+512+1024+8192, so serial becomes -1, duration becomes 0, syncStatus
         // becomes m.RUNNING in place of the null passed, and ratingDialogDetection becomes null;
         // srEvaluated starts false.
         return new Session(0L, id, pid, userData, appData, state, v2, sessionStartTime, productionUsage, 0L, (m)null, log, false, (String)null, 9729, (UtilityHolder)null);
      }

      public Builder(UtilityHolder marker) {
         this();
      }

      public static Session build$default(Session.Builder builder, SessionSource source, DefaultNameStrategy naming, boolean log, int mask, Object unused) {
         // Bit 2 supplies a default naming and bit 4 takes log from the write-enabled setting;
         // source has no fallback.
         if((mask & 2) != 0) {
            naming = SessionConfig.defaultId();
         }

         if((mask & 4) != 0) {
            log = SessionConfig.INSTANCE.isWriteEnabled();
         }

         return builder.build(source, naming, log);
      }
   }
}
