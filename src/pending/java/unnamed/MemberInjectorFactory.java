/*
 * Builds one injector per call, choosing the injector class and its arguments from the providerId
 * fixed at construction. Most ids cycle through MembersInjector, ServiceInjector, ActivityInjector
 * and ComponentInjector, each with a growing integer argument. Eight ids build a TypedHolder or
 * MultiTypeHolder around a fresh module object and the supplied argument, cast to a screen type.
 * Every injector receives the same AppModule.
 */
package unnamed;

import de.melteza.mobilesecurity.dashboard.view.DashboardFragment;
import de.melteza.mobilesecurity.launcher.legalagreement.view.LegalAgreementFragment;
import de.melteza.mobilesecurity.launcher.login.view.LoginDialog;
import de.melteza.mobilesecurity.launcher.logintypeselection.view.LoginTypeSelectionFragment;
import de.melteza.mobilesecurity.launcher.registration.RegistrationDialog;
import de.melteza.mobilesecurity.purchase.view.PurchaseFragment;
import de.melteza.mobilesecurity.purchase.view.PurchasePlansFragment;

public final class MemberInjectorFactory implements InfectionListener.Factory {
    /**
     * Fixed for the instance, so each createInjector call builds the same kind of injector.
     */
    public final int providerId;
    public final AppModule module;

    public MemberInjectorFactory(AppModule module, int providerId) {
        this.providerId = providerId;
        this.module = module;
    }

    /**
     * arg is used only by the holder cases and ignored by the others. In a holder case it must
     * match the cast type or a ClassCastException is thrown; for example, id 3 needs a
     * DashboardFragment. A null arg passes the cast.
     */
    @Override
    public final InfectionListener createInjector(Object arg) {
        int id = providerId;
        AppModule module = this.module;
        switch (id) {
            case 0:
                return new MembersInjector(module, 0);
            case 1:
                return new ServiceInjector(module, 0);
            case 2:
                return new ActivityInjector(module, 0);
            case 3:
                return new TypedHolder(module, new DashboardModule(), (DashboardFragment) arg, 8);
            case 4:
                return new ComponentInjector(module, 0);
            case 5:
                return new MultiTypeHolder(module, new IndexedModule(19), (Callback) arg, 9);
            case 6:
                return new MembersInjector(module, 1);
            case 7:
                return new ServiceInjector(module, 1);
            case 8:
                return new ActivityInjector(module, 1);
            case 9:
                // Unlike the other ComponentInjector cases, this one receives a
                // CoroutineIntrinsics object instead of an int.
                return new ComponentInjector(module, new CoroutineIntrinsics(19));
            case 10:
                return new MembersInjector(module, 2);
            case 11:
                return new ServiceInjector(module, 2);
            case 12:
                return new ActivityInjector(module, 2);
            case 13:
                return new ComponentInjector(module, 2);
            case 14:
                return new MembersInjector(module, 3);
            case 15:
                return new ServiceInjector(module, 3);
            case 16:
                return new ActivityInjector(module, 3);
            case 17:
                return new TypedHolder(module, new SharedUtils(), (LegalAgreementFragment) arg, 9);
            case 18:
                return new ComponentInjector(module, 3);
            case 19:
                return new MultiTypeHolder(module, new SharedUtils(), (LoginDialog) arg, 10);
            case 20:
                return new TypedHolder(module, new SharedUtils(), (LoginTypeSelectionFragment) arg, 10);
            case 21:
                return new MembersInjector(module, 4);
            case 22:
                return new ServiceInjector(module, 4);
            case 23:
                return new ActivityInjector(module, 4);
            case 24:
                return new ComponentInjector(module, 4);
            case 25:
                return new MembersInjector(module, 5);
            case 26:
                return new MultiTypeHolder(module, new Storage(0), (PurchaseFragment) arg, 11);
            case 27:
                return new TypedHolder(module, new Storage(0), (PurchasePlansFragment) arg, 11);
            case 28:
                return new MultiTypeHolder(module, new SharedUtils(), (RegistrationDialog) arg, 12);
            // Any id outside 0–28, negatives included, lands here instead of failing.
            default:
                return new ServiceInjector(module, 5);
        }
    }
}
