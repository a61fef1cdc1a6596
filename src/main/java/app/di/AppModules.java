/*
 * Builds a list of seven modules once, when the class loads, and turns a host and port into a
 * client value for the remote sources. Slots 0 to 3 and 6 are filled by ModuleDeclaration with
 * arguments 0 to 4. Slots 4 and 5 are set up inline from KoinDefinitions cases 19 and 22.
 */
package app.di;

import X4.r_2;

import app.device.DeviceRemoteSource;
import app.viewmodel.PreferencesViewModel;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import kotlin.collections.CollectionsKt;

import x4.g_2;

/**
 * Koin modules of the app and the factory for the remote channels.
 */
public abstract class AppModules {
    /**
     * Set in the static block; its order follows array slots 0 to 6.
     */
    public static final List modules;

    static {
        ModuleDeclaration declarations = new ModuleDeclaration(0);
        i6.a_2[] moduleArray = new i6.a_2[7];
        declarations.invoke(moduleArray[0] = new i6.a_2());
        new ModuleDeclaration(1).invoke(moduleArray[1] = new i6.a_2());
        new ModuleDeclaration(2).invoke(moduleArray[2] = new i6.a_2());
        new ModuleDeclaration(3).invoke(moduleArray[3] = new i6.a_2());
        // Slot 4 gets a bean of kind Singleton for DeviceRemoteSource, whose instance comes from
        // KoinDefinitions case 19.
        i6.a_2 deviceModule = moduleArray[4] = new i6.a_2();
        KoinDefinitions deviceDefinition = new KoinDefinitions(19);
        X4.e_2 deviceClass = r_2.a(DeviceRemoteSource.class);
        k6.a_2 rootQualifier = l6.a_2.c;
        e6.c_2 singletonKind = e6.c_2.Singleton;
        e6.b_2 deviceBean = new e6.b_2(rootQualifier, deviceClass, deviceDefinition, singletonKind);
        i6.a_2.b(deviceModule, com.bumptech.glide.e_2.j(deviceClass, null, rootQualifier), new g6.c_2(deviceBean));
        // Slot 5 uses kind Factory instead, for PreferencesViewModel from KoinDefinitions case 22.
        i6.a_2 preferencesModule = moduleArray[5] = new i6.a_2();
        KoinDefinitions preferencesDefinition = new KoinDefinitions(22);
        X4.e_2 preferencesClass = r_2.a(PreferencesViewModel.class);
        e6.c_2 factoryKind = e6.c_2.Factory;
        e6.b_2 preferencesBean = new e6.b_2(rootQualifier, preferencesClass, preferencesDefinition, factoryKind);
        i6.a_2.b(preferencesModule, com.bumptech.glide.e_2.j(preferencesClass, null, rootQualifier), new g6.a_2(preferencesBean));
        new ModuleDeclaration(4).invoke(moduleArray[6] = new i6.a_2());
        modules = CollectionsKt.listOf(moduleArray);
    }

    /**
     * The URI constructor is used only to form the authority, which is the host and port joined by
     * a colon; port 443 gives the host followed by ":443". A URISyntaxException becomes an
     * IllegalArgumentException naming both values, with the cause kept.
     */
    public static final v4.a_2 createClient(int port, String host) {
        String authority;
        try {
            authority = new URI(null, null, host, port, null, null, null).getAuthority();
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Invalid host or port: " + host + " " + port, e);
        }
        v4.b_2 builder = new v4.b_2(authority);
        g_2 channelBuilder = builder.i;
        channelBuilder.o = 1;
        channelBuilder.s();
        return (v4.a_2) builder.g();
    }
}
