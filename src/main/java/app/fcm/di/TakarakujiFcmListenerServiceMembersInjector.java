/*
 * Assigns an ApplicationDataSource into the service's applicationDataSource field through one
 * static helper; the class is abstract and has no other members, so callers use the static method
 * directly rather than an instance.
 */
package app.fcm.di;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import jp.calvaza.android.data.source.ApplicationDataSource;
import jp.calvaza.android.service.TakarakujiFcmListenerService;

@DaggerGenerated
@QualifierMetadata
public abstract class TakarakujiFcmListenerServiceMembersInjector implements MembersInjector<TakarakujiFcmListenerService> {
    @InjectedFieldSignature("jp.calvaza.android.service.TakarakujiFcmListenerService.applicationDataSource")
    public static void injectApplicationDataSource(TakarakujiFcmListenerService takarakujiFcmListenerService, ApplicationDataSource applicationDataSource) {
        // Plain field assignment with no check; a null argument is stored as given.
        takarakujiFcmListenerService.applicationDataSource = applicationDataSource;
    }
}
