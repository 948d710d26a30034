// Stand-in: a Stripe screen view model: what it is built with.
package screen;

import androidx.lifecycle.ViewModel;

import arguments.ScreenArguments;
import logging.AppLogger;
import reporting.ScreenReporter;
import repository.ScreenRepository;

public final class ScreenViewModel extends ViewModel {
    public final ScreenArguments arguments;
    public final ScreenRepository repository;
    public final ScreenReporter reporter;
    public final AppLogger logger;

    public ScreenViewModel(ScreenArguments arguments, ScreenRepository repository, ScreenReporter reporter, AppLogger logger) {
        this.arguments = arguments;
        this.repository = repository;
        this.reporter = reporter;
        this.logger = logger;
    }
}
