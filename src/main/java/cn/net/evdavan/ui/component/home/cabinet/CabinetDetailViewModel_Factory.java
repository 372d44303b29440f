/*
 * Builds CabinetDetailViewModel from a DataRepository and a GlobalRepository. get pulls one value
 * from each provider and passes both to newInstance, which calls the constructor. create only
 * wraps the providers, so nothing is built until get is called.
 */
package cn.net.evdavan.ui.component.home.cabinet;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CabinetDetailViewModel_Factory implements Factory<CabinetDetailViewModel> {
    private final Provider<DataRepository> dataRepositoryProvider;

    private final Provider<GlobalRepository> globalRepositoryProvider;

    public CabinetDetailViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
            Provider<GlobalRepository> globalRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.globalRepositoryProvider = globalRepositoryProvider;
    }

    @Override
    public CabinetDetailViewModel get() {
        // Every call asks both providers, data repository first, then global repository, and
        // returns a new view model.
        return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
    }

    public static CabinetDetailViewModel_Factory create(
            Provider<DataRepository> dataRepositoryProvider,
            Provider<GlobalRepository> globalRepositoryProvider) {
        return new CabinetDetailViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider);
    }

    public static CabinetDetailViewModel newInstance(DataRepository dataRepository,
            GlobalRepository globalRepository) {
        // Lets callers that already hold both repositories build the view model without providers.
        return new CabinetDetailViewModel(dataRepository, globalRepository);
    }
}
