/*
 * Builds the table that maps controller methods to security checks. A SecurityCheckRecorder
 * creates a builder, which is stored under "proxykey132". Each step then reads that builder back,
 * reads a SecurityCheck stored by an earlier task, and registers one method by declaring class
 * name, method name and parameter type names. Nine of the eleven registrations share the check
 * under "proxykey129"; only AuthController.login uses "proxykey120" and
 * AuthNodeController.loginNode uses "proxykey119". After the last registration, create turns the
 * builder into the final storage, kept under "proxykey134".
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$createSecurityCheckStorage1282948564 implements StartupTask {

    public SecurityProcessor$createSecurityCheckStorage1282948564() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.createSecurityCheckStorage");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        SecurityCheckRecorder securityCheckRecorder = new SecurityCheckRecorder();
        // The builder must be stored before the reads below, because every addMethod call fetches
        // it back from the context under this key instead of holding a local.
        startupContext.putValue("proxykey132", securityCheckRecorder.newBuilder());
        // Parameter types are given as fully qualified names, so methods that share a name are
        // told apart by this array.
        String[] parameterTypes = new String[]{"eu.storware.cloudserver.featuretoggle.manager.usecase.FeatureToggle"};
        RuntimeValue builder = (RuntimeValue) startupContext.getValue("proxykey132");
        // This key must already have been filled by an earlier startup task; this task only reads
        // it.
        SecurityCheck securityCheck = (SecurityCheck) startupContext.getValue("proxykey129");
        securityCheckRecorder.addMethod(builder, "eu.storware.cloudserver.controller.FeatureToggleController", "mapToFeatureToggleResponse", parameterTypes, securityCheck);
        parameterTypes = new String[]{"eu.storware.cloudserver.dto.LoginRequest"};
        builder = (RuntimeValue) startupContext.getValue("proxykey132");
        // Login gets the check stored under "proxykey120" instead of the shared "proxykey129".
        securityCheck = (SecurityCheck) startupContext.getValue("proxykey120");
        securityCheckRecorder.addMethod(builder, "eu.storware.cloudserver.controller.AuthController", "login", parameterTypes, securityCheck);
        parameterTypes = new String[]{"eu.storware.cloudserver.dto.DumpAllStoredPathsRequest"};
        builder = (RuntimeValue) startupContext.getValue("proxykey132");
        securityCheck = (SecurityCheck) startupContext.getValue("proxykey129");
        securityCheckRecorder.addMethod(builder, "eu.storware.cloudserver.controller.PurgeController", "dumpAllStoredPaths", parameterTypes, securityCheck);
        parameterTypes = new String[]{"eu.storware.cloudserver.dto.CreateTaskRequest"};
        builder = (RuntimeValue) startupContext.getValue("proxykey132");
        securityCheck = (SecurityCheck) startupContext.getValue("proxykey129");
        securityCheckRecorder.addMethod(builder, "eu.storware.cloudserver.controller.TaskController", "createTask", parameterTypes, securityCheck);
        parameterTypes = new String[]{"java.util.List"};
        builder = (RuntimeValue) startupContext.getValue("proxykey132");
        securityCheck = (SecurityCheck) startupContext.getValue("proxykey129");
        securityCheckRecorder.addMethod(builder, "eu.storware.cloudserver.controller.TaskController", "deleteList", parameterTypes, securityCheck);
        // An empty array registers a method that takes no parameters.
        parameterTypes = new String[]{};
        builder = (RuntimeValue) startupContext.getValue("proxykey132");
        securityCheck = (SecurityCheck) startupContext.getValue("proxykey129");
        securityCheckRecorder.addMethod(builder, "eu.storware.cloudserver.controller.FeatureToggleController", "<clinit>", parameterTypes, securityCheck);
        parameterTypes = new String[]{};
        builder = (RuntimeValue) startupContext.getValue("proxykey132");
        securityCheck = (SecurityCheck) startupContext.getValue("proxykey129");
        securityCheckRecorder.addMethod(builder, "eu.storware.cloudserver.controller.FeatureToggleController", "list", parameterTypes, securityCheck);
        parameterTypes = new String[]{"java.lang.String", "eu.storware.cloudserver.dto.UpdateFeatureToggleRequest"};
        builder = (RuntimeValue) startupContext.getValue("proxykey132");
        securityCheck = (SecurityCheck) startupContext.getValue("proxykey129");
        securityCheckRecorder.addMethod(builder, "eu.storware.cloudserver.controller.FeatureToggleController", "update", parameterTypes, securityCheck);
        parameterTypes = new String[]{};
        builder = (RuntimeValue) startupContext.getValue("proxykey132");
        securityCheck = (SecurityCheck) startupContext.getValue("proxykey129");
        securityCheckRecorder.addMethod(builder, "eu.storware.cloudserver.controller.TaskController", "allFinished", parameterTypes, securityCheck);
        parameterTypes = new String[]{"eu.storware.cloudserver.auth.node.infrastructure.web.beans.LoginNodeRequest"};
        builder = (RuntimeValue) startupContext.getValue("proxykey132");
        // AuthNodeController.loginNode is the only entry that uses the check under "proxykey119".
        securityCheck = (SecurityCheck) startupContext.getValue("proxykey119");
        securityCheckRecorder.addMethod(builder, "eu.storware.cloudserver.auth.node.infrastructure.web.AuthNodeController", "loginNode", parameterTypes, securityCheck);
        parameterTypes = new String[]{};
        builder = (RuntimeValue) startupContext.getValue("proxykey132");
        securityCheck = (SecurityCheck) startupContext.getValue("proxykey129");
        securityCheckRecorder.addMethod(builder, "eu.storware.cloudserver.controller.PurgeController", "<clinit>", parameterTypes, securityCheck);
        // All registrations must come before this call, since create is handed the builder at this
        // point and its result is what later tasks read under "proxykey134".
        startupContext.putValue("proxykey134", securityCheckRecorder.create((RuntimeValue) startupContext.getValue("proxykey132")));
    }
}
