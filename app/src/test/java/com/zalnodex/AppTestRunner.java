package com.zalnodex;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import standin.server.ContentServer;

/**
 * Robolectric as the host, which also installs the manifest's content providers before the
 * Application is created, as Android does (Firebase starts from its provider). Unless
 * "app.server.url" is given, it starts the stand-in content server on a free port and points the
 * app at it; the server and this class stay outside the sandbox, so tests reach the same server.
 */
public class AppTestRunner extends RobolectricTestRunner {

    private static ContentServer server;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        synchronized (AppTestRunner.class) {
            if (server == null && System.getProperty("app.server.url") == null) {
                server = ContentServer.start(0);
                System.setProperty("app.server.url", server.baseUrl());
            }
        }
    }

    /** The stand-in content server the app is pointed at (null when "app.server.url" was given). */
    public static ContentServer server() {
        return server;
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("standin.server")
                .doNotAcquireClass(AppTestRunner.class)
                .build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
