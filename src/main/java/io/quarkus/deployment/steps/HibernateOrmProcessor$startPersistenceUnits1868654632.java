/*
 * Builds Hibernate's service registry from the MicroProfile configuration, maps five entity
 * classes and builds one session factory from that metadata. The proxy factory initiator is
 * registered before the metadata exists, so it reads the proxy definitions from a one-slot array
 * that is filled between buildMetadata and buildSessionFactory. The session factory is closed by a
 * shutdown task and handed to the storages through a static field.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.customized.QuarkusRuntimeProxyFactoryFactory;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.hibernate.orm.runtime.proxies.ProxyDefinitions;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Map;
import java.util.Set;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.hibernate.boot.Metadata;
import org.hibernate.boot.MetadataSources;
import org.hibernate.boot.registry.StandardServiceInitiator;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.bytecode.spi.ProxyFactoryFactory;
import org.hibernate.cfg.AvailableSettings;
import org.hibernate.service.spi.ServiceRegistryImplementor;
import org.kie.kogito.index.postgresql.storage.AbstractEntityStorage;

/**
 * Starts Hibernate ORM on the datasource of quarkus.datasource.jdbc.url, .username and .password,
 * maps the entities and makes their tables. Lazy entities are proxied by the build time generated
 * proxies, through Quarkus's proxy factory. The session factory goes to the storages.
 */
public class HibernateOrmProcessor$startPersistenceUnits1868654632 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceUnits");
         // Three slots: the pre-generated proxies, the session factory and the shutdown context.
         Object[] result = new Object[3];
         deploy_0(startupContext, result);
    }

    public void deploy_0(StartupContext startupContext, Object[] result) {
         result[0] = new PreGeneratedProxies();
         // Entries go into the map that getProxies returns; the same PreGeneratedProxies object is
         // later passed to createFromMetadata.
         Map proxies = ((PreGeneratedProxies)result[0]).getProxies();
         // Every proxy implements HibernateProxy alone, as the proxies of these entities must.
         Set proxyInterfaces = Set.of("org.hibernate.proxy.HibernateProxy");
         // Each key is an entity class name, and each value names its proxy class and the shared
         // interface set.
         proxies.put("org.kie.kogito.index.postgresql.model.ProcessInstanceErrorEntity", new PreGeneratedProxies.ProxyClassDetailsHolder("org.kie.kogito.index.postgresql.model.ProcessInstanceErrorEntity$HibernateProxy$uVZwq23y", proxyInterfaces));
         proxies.put("org.kie.kogito.persistence.postgresql.model.CacheEntity", new PreGeneratedProxies.ProxyClassDetailsHolder("org.kie.kogito.persistence.postgresql.model.CacheEntity$HibernateProxy$YqYle9gZ", proxyInterfaces));
         proxies.put("io.quarkus.hibernate.orm.panache.PanacheEntity", new PreGeneratedProxies.ProxyClassDetailsHolder("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$cDGEM1d3", proxyInterfaces));
         proxies.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", new PreGeneratedProxies.ProxyClassDetailsHolder("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$UY4KGxWf", proxyInterfaces));
         // Hibernate asks for its ProxyFactoryFactory while it builds the session factory, after the
         // metadata that the proxy definitions are made from, so the initiator reads them then.
         ProxyDefinitions[] proxyDefinitions = new ProxyDefinitions[1];
         // Read after Config.readConfig has built and registered the configuration, since
         // ApplicationImpl runs that before any step.
         Config config = ConfigProvider.getConfig();
         // getValue throws if quarkus.datasource.jdbc.url is absent, so start-up fails here
         // without it. The update setting lets Hibernate add missing tables and columns without
         // dropping any.
         StandardServiceRegistryBuilder registryBuilder = new StandardServiceRegistryBuilder()
                 .applySetting(AvailableSettings.URL, config.getValue("quarkus.datasource.jdbc.url", String.class))
                 .applySetting(AvailableSettings.HBM2DDL_AUTO, "update")
                 .addInitiator(new StandardServiceInitiator<ProxyFactoryFactory>() {
                     @Override
                     public Class<ProxyFactoryFactory> getServiceInitiated() {
                         return ProxyFactoryFactory.class;
                     }

                     @Override
                     public ProxyFactoryFactory initiateService(Map configurationValues, ServiceRegistryImplementor registry) {
                         // The anonymous class captures the array, not its element, because a
                         // captured local must be effectively final. The element is read when
                         // Hibernate calls this method, not when the initiator is registered.
                         return new QuarkusRuntimeProxyFactoryFactory(proxyDefinitions[0]);
                     }
                 });
         // Only present values are applied, so a missing username or password adds no setting.
         // Both must be applied before build() below, which makes the registry from the settings
         // gathered so far.
         config.getOptionalValue("quarkus.datasource.username", String.class).ifPresent(username -> registryBuilder.applySetting(AvailableSettings.USER, username));
         config.getOptionalValue("quarkus.datasource.password", String.class).ifPresent(password -> registryBuilder.applySetting(AvailableSettings.PASS, password));
         Metadata metadata = new MetadataSources(registryBuilder.build())
                 .addAnnotatedClass(org.kie.kogito.index.postgresql.model.ProcessInstanceEntity.class)
                 .addAnnotatedClass(org.kie.kogito.index.postgresql.model.ProcessInstanceErrorEntity.class)
                 .addAnnotatedClass(org.kie.kogito.index.postgresql.model.UserTaskInstanceEntity.class)
                 .addAnnotatedClass(org.kie.kogito.index.postgresql.model.JobEntity.class)
                 .addAnnotatedClass(org.kie.kogito.persistence.postgresql.model.CacheEntity.class)
                 .buildMetadata();
         // Combines the mapped entities with the pre-generated proxy entries.
         proxyDefinitions[0] = ProxyDefinitions.createFromMetadata(metadata, (PreGeneratedProxies)result[0]);
         result[1] = metadata.buildSessionFactory();
         // The shutdown context is stored under its class name. The close task added next runs
         // when ApplicationImpl.doStop closes the startup context.
         result[2] = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
         ((io.quarkus.runtime.ShutdownContext)result[2]).addShutdownTask(((org.hibernate.SessionFactory)result[1])::close);
         // This static field makes one factory shared by all users of AbstractEntityStorage. It is
         // set only after the factory and its shutdown task exist.
         AbstractEntityStorage.sessionFactory = (org.hibernate.SessionFactory)result[1];
    }
}
