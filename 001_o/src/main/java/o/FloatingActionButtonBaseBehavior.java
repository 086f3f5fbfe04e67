/*
 * Collects schema-style configuration through a fluent API: a shared settings object plus a set of
 * inner builders, each wrapping one freshly created node. A caller gets a builder from one of the
 * create methods, chains setters that write straight into that builder's node, then calls getOuter
 * to append the node to the settings' subtype collection and resume chaining on this object. Inner
 * builders are non-static, so each is bound to the instance that created it; that binding lets
 * getOuter reach the same settings and lets SubtypeBuilder read the stored context. Builder
 * constructors are private, so the create methods are the only way in.
 */
package o;
import app.SchemaNode;

import android.content.Context;

import com.ixvevio.charting.ClipModeTarget;
import com.ixvevio.charting.modifiers.AxisDragModifierBase;

public class FloatingActionButtonBaseBehavior
{
    /**
     * Kept only so the no-argument SubtypeBuilder constructor can pass it to new SubtypeNode
     * instances; nothing else here reads it.
     */
    private Context context;
    /**
     * Created once per instance and never replaced, so every builder spawned from this object, and
     * every getOuter call, feeds the same settings.
     */
    private JsonSchemaSettings settings;

    /**
     * Package-private, so instances can only be made from inside package o; the settings start as
     * a fresh JsonSchemaSettings, with no subtypes added yet.
     */
    FloatingActionButtonBaseBehavior(Context context)
    {
        this.context = context;
        this.settings = new JsonSchemaSettings();
    }

    /**
     * Each create method returns a new builder around a new node, so calling one twice yields two
     * independent nodes; nothing reaches the settings until that builder's getOuter is called.
     */
    public JsonSchemaBuilder createJsonSchemaBuilder()
    {
        return new JsonSchemaBuilder();
    }

    public ScalarSuffixBuilder createScalarSuffixBuilder()
    {
        return new ScalarSuffixBuilder();
    }

    public SubtypeBuilder createSubtypeBuilder()
    {
        return new SubtypeBuilder();
    }

    /**
     * Writes to the shared settings, not to any node; compare JsonSchemaBuilder.setUseDefaults,
     * which affects only its own node.
     */
    public FloatingActionButtonBaseBehavior setUseDefaults(boolean paramBoolean)
    {
        this.settings.setUseDefaults(paramBoolean);
        return this;
    }

    /**
     * Returns the live settings object rather than a snapshot, so later setter or getOuter calls
     * are visible through a reference obtained earlier.
     */
    public JsonSchemaSettings getSettings()
    {
        return this.settings;
    }

    public ObjectPropertiesBuilder createObjectPropertiesBuilder()
    {
        return new ObjectPropertiesBuilder();
    }

    public KnownTypeIdsBuilder createKnownTypeIdsBuilder()
    {
        return new KnownTypeIdsBuilder();
    }

    public FloatingActionButtonBaseBehavior setTypeName(String paramString)
    {
        this.settings.setTypeName(paramString);
        return this;
    }

    /**
     * Appends through the collection returned by getSubtypes(); calling it twice with the same
     * node passes that node to add twice. AbstractBuilder.getOuter routes through here.
     */
    public FloatingActionButtonBaseBehavior addSubtypes(SchemaSubtype paramSchemaSubtype)
    {
        this.settings.getSubtypes().add(paramSchemaSubtype);
        return this;
    }

    public IdFromValueBuilder createIdFromValueBuilder()
    {
        return new IdFromValueBuilder();
    }

    public TypeFromIdBuilder createTypeFromIdBuilder()
    {
        return new TypeFromIdBuilder();
    }

    public TypeIdResolverBuilder createTypeIdResolverBuilder()
    {
        return new TypeIdResolverBuilder();
    }

    public ScalarPrefixBuilder createScalarPrefixBuilder()
    {
        return new ScalarPrefixBuilder();
    }

    public TypeSerializerBuilder createTypeSerializerBuilder()
    {
        return new TypeSerializerBuilder();
    }

    public ArrayPrefixBuilder createArrayPrefixBuilder()
    {
        return new ArrayPrefixBuilder();
    }

    public TypePrefixScalarBuilder createTypePrefixScalarBuilder()
    {
        return new TypePrefixScalarBuilder();
    }

    /**
     * Same as createIdFromValueBuilder except the node is built from the given matcher instead of
     * its no-argument constructor.
     */
    public IdFromValueBuilder createIdFromValueBuilderFromMatcher(ViewMatcher<FieldWriter> paramViewMatcher)
    {
        return new IdFromValueBuilder(paramViewMatcher);
    }

    /**
     * Alternative to createSubtypeBuilder when a SerializerConfig should seed the node instead of
     * the stored context; either way the node starts enabled.
     */
    public SubtypeBuilder createSubtypeBuilderFromSerializer(SerializerConfig paramSerializerConfig)
    {
        return new SubtypeBuilder(paramSerializerConfig);
    }

    /**
     * Extends the raw AbstractBuilder, so the inherited setFlagValue and setOtherFlag return an
     * AbstractBuilder-typed reference; the setters declared here return this concrete type, so
     * they are best chained before the inherited ones.
     */
    public class ObjectPropertiesBuilder extends FloatingActionButtonBaseBehavior.AbstractBuilder
    {
        /**
         * The String and SchemaAware overloads both set the name on the same node, so the later
         * call decides the value.
         */
        public FloatingActionButtonBaseBehavior.ObjectPropertiesBuilder setName(String paramString)
        {
            ((ObjectPropertiesNode)this.node).setName(paramString);
            return this;
        }

        public FloatingActionButtonBaseBehavior.ObjectPropertiesBuilder setName(SchemaAware paramSchemaAware)
        {
            ((ObjectPropertiesNode)this.node).setName(paramSchemaAware);
            return this;
        }

        /**
         * Like setName, offered as a String overload and an int overload, each calling the node's
         * matching setLabel.
         */
        public FloatingActionButtonBaseBehavior.ObjectPropertiesBuilder setLabel(String paramString)
        {
            ((ObjectPropertiesNode)this.node).setLabel(paramString);
            return this;
        }

        public FloatingActionButtonBaseBehavior.ObjectPropertiesBuilder setLabel(int paramInt)
        {
            ((ObjectPropertiesNode)this.node).setLabel(paramInt);
            return this;
        }

        /**
         * Satisfies the base class contract by returning this builder, which the inherited flag
         * setters hand back to the caller.
         */
        @Override
        protected AbstractBuilder getBuilder()
        {
            return self();
        }

        private ObjectPropertiesBuilder()
        {
            super(new ObjectPropertiesNode());
        }

        protected ObjectPropertiesBuilder self()
        {
            return this;
        }
    }

    /**
     * Builds on AbstractSuffixBuilder, so besides its own setter it accepts the suffix flags and
     * SourceMode that class writes into the JsonSerializableSchema node.
     */
    public class JsonSchemaBuilder extends FloatingActionButtonBaseBehavior.AbstractSuffixBuilder
    {
        /**
         * Applies only to this builder's node; the outer settings' use-defaults value set by
         * FloatingActionButtonBaseBehavior.setUseDefaults is untouched.
         */
        public FloatingActionButtonBaseBehavior.JsonSchemaBuilder setUseDefaults(boolean paramBoolean)
        {
            ((JsonSerializableSchema)this.node).setUseDefaults(paramBoolean);
            return this;
        }

        @Override
        protected AbstractBuilder getBuilder()
        {
            return getJsonSchemaBuilder();
        }

        private JsonSchemaBuilder()
        {
            super(new JsonSerializableSchema());
        }

        protected JsonSchemaBuilder getJsonSchemaBuilder()
        {
            return this;
        }
    }

    /**
     * The only builder with more than one construction path and the only one that changes its node
     * during construction.
     */
    public class SubtypeBuilder extends FloatingActionButtonBaseBehavior.AbstractBuilder
    {
        /**
         * Passes both integers through unchanged to the node's setDefaults.
         */
        public SubtypeBuilder setDefaults(int y, int value)
        {
            ((SubtypeNode)this.node).setDefaults(y, value);
            return this;
        }

        /**
         * Goes to the node's setIncludeDefaults, so on this builder the use-defaults name and the
         * include-defaults setting are the same switch.
         */
        public SubtypeBuilder setUseDefaults(boolean paramBoolean)
        {
            ((SubtypeNode)this.node).setIncludeDefaults(paramBoolean);
            return this;
        }

        public SubtypeBuilder setMode(com.ixvevio.charting.modifiers.SourceMode paramSourceMode)
        {
            ((SubtypeNode)this.node).setMode(paramSourceMode);
            return this;
        }

        public SubtypeBuilder setSerializerFlag(boolean paramBoolean)
        {
            ((SubtypeNode)this.node).setFlag(paramBoolean);
            return this;
        }

        public SubtypeBuilder setLimit(int paramInt)
        {
            ((SubtypeNode)this.node).setLimit(paramInt);
            return this;
        }

        @Override
        protected AbstractBuilder getBuilder()
        {
            return getSubtypeBuilder();
        }

        /**
         * Uses the enclosing instance's context, which is why this builder must be created through
         * an existing FloatingActionButtonBaseBehavior.
         */
        private SubtypeBuilder()
        {
            this(new SubtypeNode(FloatingActionButtonBaseBehavior.this.context));
        }

        /**
         * Both public paths delegate to the SubtypeNode constructor below, so the enabled step in
         * it runs whichever seed was used.
         */
        private SubtypeBuilder(SerializerConfig paramSerializerConfig)
        {
            this(new SubtypeNode(paramSerializerConfig));
        }

        // Every subtype node created through this builder starts enabled.
        private SubtypeBuilder(SubtypeNode paramSubtypeNode)
        {
            super(paramSubtypeNode);
            paramSubtypeNode.setEnabled(true);
        }

        protected SubtypeBuilder getSubtypeBuilder()
        {
            return this;
        }
    }

    /**
     * Holds one node for its whole life and shares the chaining scheme: each setter mutates the
     * node, then returns getBuilder() so subclasses control the type handed back.
     */
    public abstract class AbstractBuilder<TModifier extends SchemaNode, TBuilder extends AbstractBuilder<TModifier, TBuilder>>
    {
        /**
         * Final, so repeated getOuter calls on one builder always submit the same node object.
         */
        protected final TModifier node;

        protected AbstractBuilder(TModifier paramTModifier)
        {
            this.node = paramTModifier;
        }

        /**
         * Writes the flag before returning, so the value is already on the node even if the
         * returned builder is discarded.
         */
        public TBuilder setFlagValue(boolean paramBoolean)
        {
            this.node.setFlagValue(paramBoolean);
            return this.getBuilder();
        }

        /**
         * Each concrete subclass implements this by returning itself; the setters rely on it to
         * continue the chain.
         */
        protected abstract TBuilder getBuilder();

        // Adds the configured node to the outer settings and returns the outer builder.
        public FloatingActionButtonBaseBehavior getOuter()
        {
            // The node is passed as a SchemaSubtype, so every node type used by these builders
            // must satisfy that parameter; calling getOuter again adds the node again.
            return FloatingActionButtonBaseBehavior.this.addSubtypes(this.node);
        }

        public TBuilder setOtherFlag(boolean paramBoolean)
        {
            this.node.setOtherFlag(paramBoolean);
            return this.getBuilder();
        }
    }

    /**
     * Its only extra option is an AxisDragMode stored on an ArrayPrefixNode.
     */
    public class ArrayPrefixBuilder extends FloatingActionButtonBaseBehavior.AbstractBuilder
    {
        public ArrayPrefixBuilder setMode(AxisDragModifierBase.AxisDragMode paramAxisDragMode)
        {
            ((ArrayPrefixNode)this.node).setMode(paramAxisDragMode);
            return this;
        }

        @Override
        protected AbstractBuilder getBuilder()
        {
            return getArrayPrefixBuilder();
        }

        private ArrayPrefixBuilder()
        {
            super(new ArrayPrefixNode());
        }

        protected ArrayPrefixBuilder getArrayPrefixBuilder()
        {
            return this;
        }
    }

    /**
     * Adds direction, float and boolean options on a KnownTypeIdsNode; the float is passed through
     * with no range check here.
     */
    public class KnownTypeIdsBuilder extends FloatingActionButtonBaseBehavior.AbstractBuilder
    {
        public KnownTypeIdsBuilder setDirection(com.ixvevio.charting.Direction2D paramDirection2D)
        {
            ((KnownTypeIdsNode)this.node).setDirection(paramDirection2D);
            return this;
        }

        public KnownTypeIdsBuilder setFloatValue(float paramFloat)
        {
            ((KnownTypeIdsNode)this.node).setFloatValue(paramFloat);
            return this;
        }

        public KnownTypeIdsBuilder setBooleanFlag(boolean paramBoolean)
        {
            ((KnownTypeIdsNode)this.node).setBooleanFlag(paramBoolean);
            return this;
        }

        @Override
        protected AbstractBuilder getBuilder()
        {
            return getKnownTypeIdsBuilder();
        }

        private KnownTypeIdsBuilder()
        {
            super(new KnownTypeIdsNode());
        }

        protected KnownTypeIdsBuilder getKnownTypeIdsBuilder()
        {
            return this;
        }
    }

    /**
     * Adds no setters of its own; everything it configures comes from AbstractSuffixBuilder and
     * AbstractBuilder, applied to a new TypeIdResolver node.
     */
    public class TypeIdResolverBuilder extends FloatingActionButtonBaseBehavior.AbstractSuffixBuilder
    {
        @Override
        protected AbstractBuilder getBuilder()
        {
            return getTypeIdResolverBuilder();
        }

        private TypeIdResolverBuilder()
        {
            super(new TypeIdResolver());
        }

        protected TypeIdResolverBuilder getTypeIdResolverBuilder()
        {
            return this;
        }
    }

    /**
     * Keeps separate use-defaults and include-defaults switches on its node, unlike
     * SubtypeBuilder, where both names reach one setter.
     */
    public class TypeFromIdBuilder extends FloatingActionButtonBaseBehavior.AbstractBuilder
    {
        public TypeFromIdBuilder setUseDefaults(boolean paramBoolean)
        {
            ((TypeFromIdNode)this.node).setUseDefaults(paramBoolean);
            return this;
        }

        public TypeFromIdBuilder setIncludeDefaults(boolean paramBoolean)
        {
            ((TypeFromIdNode)this.node).setIncludeDefaults(paramBoolean);
            return this;
        }

        public TypeFromIdBuilder setTypeFlag(boolean paramBoolean)
        {
            ((TypeFromIdNode)this.node).setTypeFlag(paramBoolean);
            return this;
        }

        @Override
        protected AbstractBuilder getBuilder()
        {
            return getTypeFromIdBuilder();
        }

        private TypeFromIdBuilder()
        {
            super(new TypeFromIdNode());
        }

        protected TypeFromIdBuilder getTypeFromIdBuilder()
        {
            return this;
        }
    }

    /**
     * Has no setters of its own; the only choice is which constructor seeds its IdFromValueNode.
     */
    public class IdFromValueBuilder extends FloatingActionButtonBaseBehavior.AbstractBuilder
    {
        @Override
        protected AbstractBuilder getBuilder()
        {
            return getIdFromValueBuilder();
        }

        private IdFromValueBuilder()
        {
            super(new IdFromValueNode());
        }

        private IdFromValueBuilder(ViewMatcher<FieldWriter> paramViewMatcher)
        {
            super(new IdFromValueNode(paramViewMatcher));
        }

        protected IdFromValueBuilder getIdFromValueBuilder()
        {
            return this;
        }
    }

    /**
     * Narrows the node bound to ObjectSuffixNode, so the suffix setters can run on any subclass's
     * node.
     */
    public abstract class AbstractSuffixBuilder<TModifier extends ObjectSuffixNode, TBuilder extends AbstractSuffixBuilder<TModifier, TBuilder>> extends FloatingActionButtonBaseBehavior.AbstractBuilder<TModifier, TBuilder>
    {
        protected AbstractSuffixBuilder(TModifier paramTModifier)
        {
            super(paramTModifier);
        }

        /**
         * The cast of getBuilder() to TBuilder is unchecked; it holds because each subclass's
         * getBuilder returns that subclass itself.
         */
        public TBuilder setSuffixFlag(boolean paramBoolean)
        {
            ((ObjectSuffixNode)this.node).setSuffixFlag(paramBoolean);
            return (TBuilder)this.getBuilder();
        }

        public TBuilder setOtherSuffixFlag(boolean paramBoolean)
        {
            ((ObjectSuffixNode)this.node).setOtherSuffixFlag(paramBoolean);
            return (TBuilder)this.getBuilder();
        }

        /**
         * A subclass that declares its own setMode with the same parameter type would override
         * this one; SubtypeBuilder takes a SourceMode too but is not a suffix builder.
         */
        public TBuilder setMode(com.ixvevio.charting.modifiers.SourceMode paramSourceMode)
        {
            ((ObjectSuffixNode)this.node).setMode(paramSourceMode);
            return (TBuilder)this.getBuilder();
        }
    }

    /**
     * Like TypeIdResolverBuilder, offers only the inherited suffix and flag setters, here over a
     * TypeSerializer node.
     */
    public class TypeSerializerBuilder extends FloatingActionButtonBaseBehavior.AbstractSuffixBuilder
    {
        @Override
        protected AbstractBuilder getBuilder()
        {
            return getTypeSerializerBuilder();
        }

        private TypeSerializerBuilder()
        {
            super(new TypeSerializer());
        }

        protected TypeSerializerBuilder getTypeSerializerBuilder()
        {
            return this;
        }
    }

    /**
     * Combines a ClipModeTarget, an AxisDragMode and a ClipMode on one ScalarPrefixNode; each
     * setter stores its value independently of the others.
     */
    public class ScalarPrefixBuilder extends FloatingActionButtonBaseBehavior.AbstractBuilder
    {
        public ScalarPrefixBuilder setTarget(ClipModeTarget paramClipModeTarget)
        {
            ((ScalarPrefixNode)this.node).setTarget(paramClipModeTarget);
            return this;
        }

        public ScalarPrefixBuilder setMode(AxisDragModifierBase.AxisDragMode paramAxisDragMode)
        {
            ((ScalarPrefixNode)this.node).setMode(paramAxisDragMode);
            return this;
        }

        public ScalarPrefixBuilder setClipMode(com.ixvevio.charting.ClipMode paramClipMode)
        {
            ((ScalarPrefixNode)this.node).setClipMode(paramClipMode);
            return this;
        }

        @Override
        protected AbstractBuilder getBuilder()
        {
            return getBuilderSelf();
        }

        private ScalarPrefixBuilder()
        {
            super(new ScalarPrefixNode());
        }

        protected ScalarPrefixBuilder getBuilderSelf()
        {
            return this;
        }
    }

    /**
     * Stores an ExecuteOn value, a flag and a Direction2D on a ScalarSuffixNode.
     */
    public class ScalarSuffixBuilder extends FloatingActionButtonBaseBehavior.AbstractBuilder
    {
        public ScalarSuffixBuilder setOn(com.ixvevio.charting.modifiers.ExecuteOn paramExecuteOn)
        {
            ((ScalarSuffixNode)this.node).setOn(paramExecuteOn);
            return this;
        }

        public ScalarSuffixBuilder setFlag(boolean paramBoolean)
        {
            ((ScalarSuffixNode)this.node).setFlag(paramBoolean);
            return this;
        }

        public ScalarSuffixBuilder setDirection(com.ixvevio.charting.Direction2D paramDirection2D)
        {
            ((ScalarSuffixNode)this.node).setDirection(paramDirection2D);
            return this;
        }

        @Override
        protected AbstractBuilder getBuilder()
        {
            return getScalarSuffixBuilder();
        }

        private ScalarSuffixBuilder()
        {
            super(new ScalarSuffixNode());
        }

        protected ScalarSuffixBuilder getScalarSuffixBuilder()
        {
            return this;
        }
    }

    /**
     * Several setters here reach node methods with other names: setDirection and
     * setPositionClipMode both go to setPosition overloads, and setClipMode goes to setMode.
     */
    public class TypePrefixScalarBuilder extends FloatingActionButtonBaseBehavior.AbstractBuilder
    {
        public TypePrefixScalarBuilder setTarget(ClipModeTarget paramClipModeTarget)
        {
            ((TypePrefixScalarNode)this.node).setTarget(paramClipModeTarget);
            return this;
        }

        /**
         * setTarget and setPosition both take a ClipModeTarget but reach different node methods,
         * so the two values are set separately.
         */
        public TypePrefixScalarBuilder setPosition(ClipModeTarget paramClipModeTarget)
        {
            ((TypePrefixScalarNode)this.node).setPosition(paramClipModeTarget);
            return this;
        }

        /**
         * Reaches the setPosition overload taking a Direction2D, so it shares the setPosition name
         * with setPosition and setPositionClipMode.
         */
        public TypePrefixScalarBuilder setDirection(com.ixvevio.charting.Direction2D paramDirection2D)
        {
            ((TypePrefixScalarNode)this.node).setPosition(paramDirection2D);
            return this;
        }

        /**
         * Calls the node's setMode with the ClipMode, while setPositionClipMode sends a ClipMode
         * to setPosition instead.
         */
        public TypePrefixScalarBuilder setClipMode(com.ixvevio.charting.ClipMode paramClipMode)
        {
            ((TypePrefixScalarNode)this.node).setMode(paramClipMode);
            return this;
        }

        public TypePrefixScalarBuilder setFlag(boolean paramBoolean)
        {
            ((TypePrefixScalarNode)this.node).setFlag(paramBoolean);
            return this;
        }

        @Override
        protected AbstractBuilder getBuilder()
        {
            return getBuilderSelf();
        }

        /**
         * Reaches the ClipMode overload of setPosition, not the setMode call used by setClipMode.
         */
        public TypePrefixScalarBuilder setPositionClipMode(com.ixvevio.charting.ClipMode paramClipMode)
        {
            ((TypePrefixScalarNode)this.node).setPosition(paramClipMode);
            return this;
        }

        private TypePrefixScalarBuilder()
        {
            super(new TypePrefixScalarNode());
        }

        protected TypePrefixScalarBuilder getBuilderSelf()
        {
            return this;
        }
    }
}
