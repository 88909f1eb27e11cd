// Stand-in for the Bukkit server API (no registry serves it): hands each event to the listeners' @EventHandler methods that take it.
package org.bukkit.plugin;

import java.lang.reflect.*;
import java.util.*;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEvent;

public class PluginManager {
	final Map<Method, Listener> handlers = new LinkedHashMap<>();

	public void registerEvents(Listener l, Plugin plugin) {
		for (Method m : l.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class))
				handlers.put(m, l);
	}

	public void callEvent(Object event) {
		handlers.forEach((m, l) -> {
			if (m.getParameterTypes()[0].isInstance(event) && !(m.getAnnotation(EventHandler.class).ignoreCancelled()
					&& event instanceof PlayerEvent pe && pe.isCancelled()))
				try {
					m.invoke(l, event);
				} catch (InvocationTargetException e) {
					// A handler's exception reaches the caller; Bukkit logs it instead.
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
		});
	}
}
