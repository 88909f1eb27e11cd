// Stand-in for the Bukkit server API (no registry serves it): marks a method that gets the event of its parameter,
// skipped for a cancelled event when ignoreCancelled is set.
package org.bukkit.event;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {
	boolean ignoreCancelled() default false;
}
