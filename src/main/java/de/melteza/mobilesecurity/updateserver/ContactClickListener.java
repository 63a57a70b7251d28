package de.melteza.mobilesecurity.updateserver;

/**
 * The update thread of TaskUpdateService. With the option "RED" it only fetches the renewal
 * information of the account and ends with 5715, the status whose receivers read it. Otherwise it
 * checks for a program update (status 1 hands the Update on, so the service installs it), then
 * updates the signatures and the update actions and ends with the signature update's status;
 * when that is 5715 (licence expired) the renewal information is fetched for the receivers too.
 * A cancelled progress dialog ends it with STATUS_UPDATE_SERVICE_ABORTED.
 */
class ContactClickListener extends Thread {

    private final TaskUpdateService service;

    ContactClickListener(TaskUpdateService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if ("RED".equals(service.option)) {
            service.extensionData = service.requestExtensionData(service.username, service.password);
            service.finish(5715);
            return;
        }

        Update update = new Update(service.username, service.password, service.context);
        int status = update.checkForProgramUpdate();
        if (TaskUpdateService.updateAborted) {
            service.finish(TaskUpdateService.STATUS_UPDATE_SERVICE_ABORTED);
            return;
        }
        if (status == 1) {
            service.finishWithStatus(status, update);
            return;
        }

        status = update.updateSignatures();
        update.updateUpdateActions();
        if (TaskUpdateService.updateAborted) {
            service.finish(TaskUpdateService.STATUS_UPDATE_SERVICE_ABORTED);
            return;
        }
        if (status == 5715) {
            service.extensionData = service.requestExtensionData(service.username, service.password);
        }
        service.finish(status);
    }
}
