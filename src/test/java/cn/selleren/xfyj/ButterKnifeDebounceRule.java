package cn.selleren.xfyj;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;

/**
 * ButterKnife's DebouncingOnClickListener keeps a static "enabled" flag that a click clears and a posted Runnable
 * sets back; a test that ends without idling the main looper would leave every later ButterKnife click dead.
 * This rule re-arms it before each test.
 */
public class ButterKnifeDebounceRule extends ExternalResource {
    @Override
    protected void before() throws Throwable {
        // Looked up by name and made accessible because the field is not public; if the library
        // renames it, every test using this rule fails in set-up.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The target is null because the field is static.
        enabled.setBoolean(null, true);
    }
}
