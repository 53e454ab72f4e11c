// Stand-in for Forge's event bus: annotated handlers, plain listeners, and posting.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    /** Each listener by name; it answers whether it took the event. */
    private final Map<Predicate<Event>, String> listeners = new LinkedHashMap<>();
    private final List<String> reached = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        // Offers every event to the consumer and counts a failed cast as a miss, while Forge reads
        // the consumer's event type and calls it only for matching events.
        listeners.put(event -> {
            try {
                ((Consumer<Event>) consumer).accept(event);
                return true;
            } catch (ClassCastException e) {
                // The listener's own cast of an event of another type: its frame (hidden on newer
                // Java) or this bus's is on top.
                String top = e.getStackTrace()[0].getClassName();
                if (top.equals(consumer.getClass().getName()) || top.startsWith(EventBus.class.getName())) {
                    return false;
                }
                throw e;
            }
        }, consumer.getClass().getName());
    }

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class;
        Class<?> owner = statics ? (Class<?>) target : target.getClass();
        for (Method method : owner.getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != statics) {
                continue;
            }
            // Nothing checks that the method takes exactly one Event parameter, while Forge's
            // register throws if it does not.
            Class<?> type = method.getParameterTypes()[0];
            Class<?> registryType = typeArgument(method.getGenericParameterTypes()[0]);
            listeners.put(event -> {
                if (!type.isInstance(event) || registryType != null
                        && ((RegistryEvent.Register<?>) event).getRegistry().getRegistrySuperType() != registryType) {
                    return false;
                }
                try {
                    method.invoke(statics ? null : target, event);
                } catch (InvocationTargetException e) {
                    // Wraps the handler's exception in a RuntimeException, while Forge passes the
                    // handler's own exception up unchanged.
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                return true;
            }, owner.getName() + "." + method.getName());
        }
    }

    /** The X of a RegistryEvent.Register&lt;X&gt; parameter; null for any other, or a wildcard. */
    private static Class<?> typeArgument(Type parameter) {
        if (!(parameter instanceof ParameterizedType)) {
            return null;
        }
        Type argument = ((ParameterizedType) parameter).getActualTypeArguments()[0];
        if (argument instanceof ParameterizedType) {
            argument = ((ParameterizedType) argument).getRawType();
        }
        return argument instanceof Class ? (Class<?>) argument : null;
    }

    @Override
    public void post(Event event) {
        new LinkedHashMap<>(listeners).forEach((listener, name) -> {
            if (listener.test(event)) {
                reached.add(event.getClass().getSimpleName() + " -> " + name);
            }
        });
    }

    /** Host: each event this bus handed on, with the listener that took it. */
    public List<String> getReached() {
        return reached;
    }
}
