/*
 * Starts the HTTP server through VertxHttpRecorder.startServer. It passes the Vert.x supplier, the
 * shutdown context, the build-time and runtime HTTP configuration, an I/O thread supplier and a
 * one-element list of WebSocket sub-protocols. Fixed arguments select NORMAL launch mode, virtual
 * start off, socket opening on and a non-auxiliary application. Any failure leaves deploy_0
 * unwrapped: runtime exceptions are rethrown directly and everything else goes through rethrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
         Object[] result = new Object[5];
         deploy_0(startupContext, result);
    }

    public void deploy_0(StartupContext startupContext, Object[] result) {
        try {
            result[1] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
            result[2] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
            // Capacity 1 matches the single sub-protocol added next.
            result[3] = new java.util.ArrayList(1);
            Object subProtocols = result[3];
            Object graphqlSubProtocol = "graphql-ws";
            ((java.util.Collection)subProtocols).add((java.lang.String)graphqlSubProtocol);
            result[4] = subProtocols;
            result[0] = new VertxHttpRecorder();
            Object vertx = startupContext.getValue("proxykey68");
            Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            Object httpBuildTimeConfig = result[1];
            Object httpConfiguration = result[2];
            io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
            Boolean startVirtual = false;
            Boolean startSocket = true;
            // The I/O thread supplier comes from proxykey56, which this class never writes, so it
            // must already be in the context.
            Object ioThreads = startupContext.getValue("proxykey56");
            Object websocketSubProtocols = result[4];
            Boolean auxiliaryApplication = false;
            ((VertxHttpRecorder)result[0]).startServer((java.util.function.Supplier)vertx, (io.quarkus.runtime.ShutdownContext)shutdownContext, (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig)httpBuildTimeConfig, (io.quarkus.vertx.http.runtime.HttpConfiguration)httpConfiguration, launchMode, (java.lang.Boolean)startVirtual, (java.lang.Boolean)startSocket, (java.util.function.Supplier)ioThreads, (java.util.List)websocketSubProtocols, (java.lang.Boolean)auxiliaryApplication);
        } catch (RuntimeException e) {
            // Runtime exceptions are rethrown as they are, so the next clause only sees checked
            // throwables and errors.
            throw e;
        } catch (Throwable e) {
            // rethrow never returns; the throw keyword only ends this branch under Java's flow
            // rules, and the original throwable reaches the caller without a wrapper.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchanged, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable, checked or not, propagates unchanged.
        throw (T) thrown;
    }
}
