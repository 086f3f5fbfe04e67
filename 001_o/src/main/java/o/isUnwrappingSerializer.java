/*
 * Creates each node for a given file as an acceptJsonFormatVisitor.
 */
package o;

import java.io.File;

public class isUnwrappingSerializer extends JsonSerializable.JNIDtsCfgAndr_getApkName {
   @Override
   protected JsonNode1 createNode(File file) {
      return new acceptJsonFormatVisitor(file);
   }
}
