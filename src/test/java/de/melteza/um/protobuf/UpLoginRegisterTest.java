package de.melteza.um.protobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.InvalidProtocolBufferException;
import java.util.Arrays;
import org.junit.Test;

/** The registration request sent at login, through the merged UpLogin messages. */
public class UpLoginRegisterTest {

    private static UpLogin.Register register() {
        UpLogin.Customer customer = UpLogin.Customer.newBuilder()
                .setFirstName("Erika").setName("Mustermann").setMail("erika@example.org").build();
        return UpLogin.Register.newBuilder()
                .setUsername("erika")
                .setPassword("s3cret")
                .setRegNo("AB-1234")
                .setLanguage("de")
                .setGeneration(3)
                .setCustomer(customer)
                .build();
    }

    @Test
    public void registerRoundTripsThroughBytes() throws Exception {
        byte[] bytes = register().toByteArray();

        UpLogin.Register parsed = UpLogin.Register.parseFrom(bytes);

        assertEquals("erika", parsed.getUsername());
        assertEquals("s3cret", parsed.getPassword());
        assertEquals("AB-1234", parsed.getRegNo());
        assertEquals("de", parsed.getLanguage());
        assertEquals(3, parsed.getGeneration());
        assertTrue(parsed.hasCustomer());
        assertEquals("Erika", parsed.getCustomer().getFirstName());
        assertEquals("erika@example.org", parsed.getCustomer().getMail());
        assertFalse(parsed.hasDealer());
        assertEquals(register(), parsed);
    }

    @Test
    public void truncatedOrGarbageBytesAreRejected() {
        byte[] bytes = register().toByteArray();
        byte[] truncated = Arrays.copyOf(bytes, bytes.length - 3);

        assertThrows(InvalidProtocolBufferException.class, () -> UpLogin.Register.parseFrom(truncated));
        assertThrows(InvalidProtocolBufferException.class,
                () -> UpLogin.Register.parseFrom(new byte[] {(byte) 0xff, (byte) 0xff, (byte) 0xff}));
    }
}
