// Stand-in for Forge's event bus: hands each posted event to the marked methods that take it.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	private final List<Object> listeners = new ArrayList<>();

	public void register(Object listener) {
		listeners.add(listener);
	}

	/**
	 * Returns nothing, unlike Forge's post, which returns whether the event was canceled.
	 */
	public void post(Object event) {
		for (Object listener : listeners) {
			call(listener, SubscribeEvent.class, event);
		}
	}

	public static void call(Object target, Class<? extends Annotation> mark, Object event) {
		for (Method method : target.getClass().getMethods()) {
			if (method.isAnnotationPresent(mark) && method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(target, event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
}
