/*
 * The first message of the registration sequence, carrying only the GUID. Its REQUESTS body is
 * attached by setDefaults rather than by the constructor, so getRequest returns null until toJson
 * has been called once.
 */
package de.melteza.mobilesecurity.scan.cloud.json.registration;

import de.melteza.mobilesecurity.scan.cloud.json.CloudRequest;

import java.util.Date;

public class RegistrationRequest extends CloudRequest<RegistrationRequest, RegistrationRequest$Request> {

    /**
     * Create a RegistrationRequest with the specified guid.
     */
    public RegistrationRequest(String guid) {
        super(guid);
    }

    @Override
    protected CloudRequest setDefaults() {
        return (RegistrationRequest) (withProto("GDMC-REG").withReqType(1).withTimeStamp(new Date()))
                .withRequest(new RegistrationRequest$Request());
    }
}
