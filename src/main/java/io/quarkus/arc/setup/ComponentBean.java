package io.quarkus.arc.setup;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.util.TypeLiteral;
import jakarta.inject.Named;
import jakarta.inject.Singleton;

import io.quarkus.arc.ActiveResult;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InactiveBeanException;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InterceptionProxy;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.runtime.ArcRecorder;

/**
 * A bean of the container, standing for the bean class that a Quarkus build generates.
 * A synthetic bean has no creator of its own: its instance comes from the function that the
 * SyntheticBeansProcessor tasks stored under its identifier in
 * {@link ArcRecorder#syntheticBeanProviders}, and its activity from
 * {@link ArcRecorder#syntheticBeanCheckActive}.
 */
public class ComponentBean implements InjectableBean<Object> {
    private final String identifier;
    private final Class<? extends Annotation> scope;
    private final Function<SyntheticCreationalContext<?>, ?> creator;
    private final Consumer<Object> destroyer;
    private final Set<Annotation> qualifiers;
    private final Set<Type> types;
    private Function<Supplier<Object>, Object> clientProxy;
    private Class<?> beanClass = ComponentBean.class;

    public ComponentBean(String identifier, Class<? extends Annotation> scope, Function<SyntheticCreationalContext<?>, ?> creator,
            Consumer<Object> destroyer, Annotation qualifier, Type... types) {
        this.identifier = identifier;
        this.scope = scope;
        this.creator = creator;
        this.destroyer = destroyer;
        // As in CDI, a bean whose only qualifier is @Named also has @Default.
        this.qualifiers = qualifier instanceof Named ? Set.of(qualifier, Default.Literal.INSTANCE, Any.Literal.INSTANCE)
                : Set.of(qualifier, Any.Literal.INSTANCE);
        this.types = Set.of(types);
    }

    /**
     * A synthetic bean, made by the function stored under its identifier.
     */
    public static ComponentBean synthetic(String identifier, Annotation qualifier, Type... types) {
        return new ComponentBean(identifier, Singleton.class, null, null, qualifier, types);
    }

    /**
     * Gives a normal scoped bean the client proxy that the container hands out in place of the
     * instance.
     */
    public ComponentBean withClientProxy(Function<Supplier<Object>, Object> clientProxy) {
        this.clientProxy = clientProxy;
        return this;
    }

    /**
     * Names the class that the bean stands for, where a caller looks at it.
     */
    public ComponentBean withBeanClass(Class<?> beanClass) {
        this.beanClass = beanClass;
        return this;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return scope;
    }

    @Override
    public Class<?> getBeanClass() {
        return beanClass;
    }

    @Override
    public ActiveResult checkActive() {
        Map<String, Supplier<ActiveResult>> checks = ArcRecorder.syntheticBeanCheckActive;
        Supplier<ActiveResult> check = creator == null && checks != null ? checks.get(identifier) : null;
        return check == null ? ActiveResult.active() : check.get();
    }

    @Override
    public Object get(CreationalContext<Object> creationalContext) {
        if (clientProxy == null) {
            return Arc.container().getActiveContext(scope).get(this, creationalContext);
        }
        // The client proxy of a request scoped bean: each call goes to the instance of the
        // request that is active when it is made.
        return clientProxy.apply(() -> Arc.container().getActiveContext(scope).get(this, creationalContext));
    }

    @Override
    public Object create(CreationalContext<Object> creationalContext) {
        ActiveResult active = checkActive();
        if (!active.value()) {
            throw new InactiveBeanException("Bean " + identifier + " is not active: " + active.inactiveReason());
        }
        Function<SyntheticCreationalContext<?>, ?> function = creator != null ? creator
                : ArcRecorder.syntheticBeanProviders.get(identifier);
        return function.apply(new Context<>(creationalContext));
    }

    @Override
    public void destroy(Object instance, CreationalContext<Object> creationalContext) {
        if (destroyer != null) {
            destroyer.accept(instance);
        }
        creationalContext.release();
    }

    /**
     * Resolves the references that a creation function asks for from the container.
     */
    static final class Context<T> implements SyntheticCreationalContext<T> {
        private final CreationalContext<T> delegate;

        Context(CreationalContext<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Map<String, Object> getParams() {
            return Map.of();
        }

        @Override
        public <R> R getInjectedReference(Class<R> type, Annotation... qualifiers) {
            return Arc.container().instance(type, qualifiers).get();
        }

        @Override
        public <R> R getInjectedReference(TypeLiteral<R> type, Annotation... qualifiers) {
            return Arc.container().instance(type, qualifiers).get();
        }

        @Override
        public <R> InterceptionProxy<R> getInterceptionProxy() {
            throw new UnsupportedOperationException("No bean here is intercepted");
        }

        @Override
        public void push(T incompleteInstance) {
            delegate.push(incompleteInstance);
        }

        @Override
        public void release() {
            delegate.release();
        }
    }
}
