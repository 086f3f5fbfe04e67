/*
 * Supplies the TypeMapping held by TypeMappingSource.getInstance() as an InstanceProvider; create
 * simply delegates to createFindTypeMapping.
 */
package o;

import app.InstanceProvider;

public final class TypeMappingProvider implements InstanceProvider {
    @Override
    public Object create() {
        return createFindTypeMapping();
    }

    public TypeMapping createFindTypeMapping() {
        return TypeMappingSource.getInstance().getTypeMapping();
    }
}
