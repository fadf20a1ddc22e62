/*
 * Builds the ArC container, wraps it in a bean container and publishes it for later steps. deploy
 * names the step, and deploy_0 keeps its intermediate objects in the result array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Starts the ArC container with the beans of io.quarkus.arc.setup.Default_ComponentsProvider and
 * stores the bean container under proxykey132.
 */
public class ArcProcessor$generateResources_1025303321 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
         // Two slots: the recorder and the listener list.
         Object[] result = new Object[2];
         deploy_0(startupContext, result);
    }

    public void deploy_0(StartupContext startupContext, Object[] result) {
        try {
            result[0] = new ArcRecorder();
            Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            Object container = ((ArcRecorder)result[0]).getContainer((io.quarkus.runtime.ShutdownContext)shutdownContext);
            // The listener list is empty, so initBeanContainer notifies no one; the HTTP security
            // step calls its permissions listener with this container itself.
            result[1] = new java.util.ArrayList(0);
            Object listeners = result[1];
            Object beanContainer = ((ArcRecorder)result[0]).initBeanContainer((io.quarkus.arc.ArcContainer)container, (java.util.List)listeners);
            startupContext.putValue("proxykey132", beanContainer);
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchanged, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unwrapped and nothing is ever
        // returned; the RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
