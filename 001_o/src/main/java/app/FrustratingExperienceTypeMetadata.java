package app;

import kotlin.Metadata;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(
   value = RetentionPolicy.SOURCE
)
@KotlinTarget(
   targets = AnnotationTarget.TYPE
)
@kotlin.annotation.Retention(
   AnnotationRetention.SOURCE
)
@Target({ElementType.TYPE_USE})
@Metadata(
   d2 = {"Lcom/instabug/library/frustratingexperience/FrustratingExperienceType;", "", "<init>", "()V", "Companion", "a", "instabug-core_defaultUiRelease"},
   d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\u0002\b\u0005\b\u0087\u0002\u0018\0 \u00042\u00020\u0001:\u0001\u0005B\u0007\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0006",
   k = 1,
   mv = {1, 8, 0}
)
public @interface FrustratingExperienceTypeMetadata {
   String FORCE_RESTARTS = "Force restarts";
   FrustratingExperienceTypeMetadata.Companion COMPANION = FrustratingExperienceTypeMetadata.Companion.INSTANCE;

   final class Companion {
      static final FrustratingExperienceTypeMetadata.Companion INSTANCE = new FrustratingExperienceTypeMetadata.Companion();

      private Companion() {
      }
   }
}
