/*
 * Checks each generated GraphQL operation in CASES three ways against a hand-written response. The
 * set of field names in the response must equal the set its document selects, and the response
 * adapter must read that JSON into data classes and write back an equal map. The variables it
 * serializes must equal the expected JSON and carry exactly the names the document declares.
 * Responses are written with single quotes and turned into JSON by quoted(). Further tests read
 * enums, type-conditioned fragments and unknown enum values, and check that reads fail when a
 * required field is missing.
 */
package app.graphql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Operations;
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader;
import com.apollographql.apollo3.api.json.MapJsonWriter;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okio.Buffer;
import org.junit.Test;
import type.DigitalCheckInStatus;
import type.MessageDirection;
import type.MessageTypeValue;
import type.Normality;

/**
 * Each operation against a response shaped by its own document: the response adapter reads it into
 * the data classes (and writes the same JSON back), and the variables go out under the names the
 * document declares.
 */
public class OperationsTest {
    /**
     * One appointment object serves both the list case and the detail case; the timezone offset
     * -4.5 checks that a fractional number survives the read and the write.
     */
    private static final String APPOINTMENT = "{'id':'a1','isoDateTime':'2024-05-01T09:30:00Z','isTelehealth':true,"
            + "'digitalCheckInStatus':'AVAILABLE','startOfDigitalCheckInWindow':null,'appointmentType':{'displayAs':'Checkup'},"
            + "'telehealthInformation':{'joinToken':'t1','patientUrl':'https://v.test/t1'},"
            + "'brand':{'id':'b1','idor':null,'name':'Clinic','logoUrl':'https://l.test/b1.png'},"
            + "'patient':{'id':'p1','givenName':'Ann','familyName':'Lee','dateOfBirth':'1980-01-02',"
            + "'brands':[{'id':'b1','idor':'bi1','name':'Clinic','logoUrl':'https://l.test/b1.png'}]},"
            + "'provider':{'id':'d1','name':{'displayAs':'Dr. Ray','givenName':'Sam','familyName':'Ray'}},"
            + "'location':{'id':'l1','idor':'li1','name':'Main St','phone':'555-0100','timezone':{'offset':-4.5},"
            + "'address':{'zip':'02110','line':['1 Main St','Floor 2'],'city':'Boston','state':'MA'}}}";
    /**
     * A patient with its brands, reused inside the message and result responses.
     */
    private static final String PATIENT = "{'brands':[{'id':'b1','idor':'bi1','logoUrl':'https://l.test/b1.png','name':'Clinic'}],"
            + "'dateOfBirth':'1980-01-02','familyName':'Lee','givenName':'Ann','id':'p1'}";
    /**
     * This is not an object but a run of fields without braces, spliced into result objects, and
     * DETAIL appends the detail-only fields to it. Each use must therefore follow another field
     * and a comma.
     */
    private static final String RESULT = "'idor':'ri1','isNew':true,'title':'Glucose','patientNote':'ok',"
            + "'isoSortDateTime':'2024-04-01T10:00:00Z','isReviewedByProvider':true,'patient':" + PATIENT;
    private static final String DETAIL = RESULT + ",'hasTemplate':false,'interpretation':'fine','hasAttachments':true,"
            + "'attachments':[{'url':'https://f.test/1.pdf','thumbNailUrl':'https://f.test/1.png','contentType':'PDF'}],"
            + "'orderingProvider':{'id':'d1','name':{'familyName':'Ray','givenName':'Sam','displayAs':'Dr. Ray'}}";

    /** operation, response data, variables */
    private static final Object[][] CASES = {
        {new AmplitudeContextQuery(), "{'getPatients':[{'amplitudeEnabled':true}]}", "{}"},
        {new AppointmentsQuery(), "{'getAppointments':[" + APPOINTMENT + "]}", "{}"},
        {new AppointmentDetailsQuery("p1", "a1"), "{'getAppointmentDetail':" + APPOINTMENT + "}",
            "{'patientId':'p1','appointmentId':'a1'}"},
        {new SelfCheckInLandingMutation("p1", "a1"), "{'selfCheckinLanding':{'url':'https://c.test/in'}}",
            "{'patientId':'p1','appointmentId':'a1'}"},
        {new PatientsQuery(), "{'getPatients':[{'id':'b1','idor':'bi1','name':'Clinic','logoUrl':'https://l.test/b1.png',"
            + "'patients':[{'id':'p1','givenName':'Ann','familyName':'Lee','dateOfBirth':'1980-01-02','relationship':'SELF',"
            + "'schedulingEnabled':true,'brands':[{'id':'b1','idor':'bi1','name':'Clinic','logoUrl':'https://l.test/b1.png'}]}]}]}", "{}"},
        {new SelneVelMutation("b1"), "{'selneVel':{'url':'https://portal.test/'}}", "{'brandIdor':'b1','targetPatientId':''}"},
        {new MessageCollectionQuery(MessageTypeValue.INBOX), "{'getSecureMessageCollection':{'data':[{'id':'m1','idor':'mi1',"
            + "'subject':'Refill','latest':{'to':'Clinic','from':'Ann Lee','isoDate':'2024-05-02T08:00:00Z','isRead':false,"
            + "'text':'Hello','messageDirection':'FromPracticeToPortal'},'patient':" + PATIENT + "}]}}", "{'messageType':'INBOX'}"},
        {new MessageThreadQuery("p1", "t1"), "{'getSecureMessageThread':{'id':'t1','idor':'ti1','subject':'Refill','canReply':true,"
            + "'canReplyIdor':'cr1','threadItems':[{'__typename':'Message','isoDate':'2024-05-02T08:00:00Z','from':'Ann Lee',"
            + "'to':'Clinic','isRead':true,'messageDirection':'FromPortalToPractice','text':'Hello'},"
            + "{'__typename':'MessageAttachment','isoDate':'2024-05-02T08:01:00Z','attachment':{'contentType':'PNG',"
            + "'thumbNailUrl':'https://f.test/2s.png','url':'https://f.test/2.png'}}],"
            + "'patient':{'id':'p1','familyName':'Lee','givenName':'Ann','dateOfBirth':'1980-01-02',"
            + "'brands':[{'id':'b1','idor':'bi1','logoUrl':'https://l.test/b1.png','name':'Clinic'}]}}}",
            "{'patientId':'p1','threadIdor':'t1'}"},
        {new ReplyToThreadMutation("p1", "cr1", "Thanks"), "{'replyToThread':{'response':true}}",
            "{'patientId':'p1','canReplyIdor':'cr1','messageText':'Thanks'}"},
        {new QuariNoOptionsQuery("p1", "b1"), "{'getSecureQuariNoOptions':{'appointmentDays':[{'idor':'d1','displayAs':'Monday'}],"
            + "'appointmentTimes':[{'idor':'t1','displayAs':'Morning'}],'medications':[{'idor':'m1','displayAs':'Aspirin'}],"
            + "'messageTypes':[{'idor':'mt1','displayAs':'Refill'}],'providers':[{'idor':'pr1','displayAs':'Dr. Ray'}]}}",
            "{'patientId':'p1','brandIdor':'b1'}"},
        {new QuariNoProviderLocationsQuery("p1", "b1", "pr1"), "{'getSecureQuariNoProviderLocations':[{'address':{'city':'Boston',"
            + "'line':['1 Main St'],'state':'MA','zip':'02110'},'id':'l1','idor':'li1','name':'Main St','phone':'555-0100',"
            + "'timezone':{'offset':-4.5}}]}", "{'patientId':'p1','brandIdor':'b1','providerIdor':'pr1'}"},
        {new ComposeMessageMutation("p1", "mt1", "li1", "Hello", "Refill", "m1", "t1", Arrays.asList("d1", "d2")),
            "{'composeMessage':{'messageConfirmationText':'Sent'}}", "{'patientId':'p1','messageTypeIdor':'mt1',"
            + "'providerLocationIdor':'li1','messageText':'Hello','messageSubject':'Refill','medicationIdor':'m1',"
            + "'timeOfDayIdor':'t1','daysOfWeekIdor':['d1','d2']}"},
        {new TestResultsQuery(), "{'getTestResults':{'next':'c2','data':[{'id':'r1','type':'LAB','normality':'NORMAL',"
            + "'hasAttachments':false," + RESULT + "}]}}", "{}"},
        {new LabResultDetailsQuery("p1", "r1"), "{'getLabResultDetail':{'id':'r1','type':'LAB','normality':'ABNORMAL',"
            + DETAIL + ",'observations':[{'id':'o1','unit':'mg/dL','value':'120','title':'Glucose','normality':'ABNORMAL',"
            + "'referenceRange':'70-99'}]}}", "{'patientId':'p1','resultIdor':'r1'}"},
        {new ImagingResultDetailsQuery("p1", "r2"), "{'getImagingResultDetail':{'id':'r2','type':'IMG','normality':'NORMAL',"
            + "'narrative':'Clear'," + DETAIL + "}}", "{'patientId':'p1','resultIdor':'r2'}"},
        {new TestResultUrlMutation("p1", "r1"), "{'testResultUrl':{'url':'https://f.test/r1'}}",
            "{'patientId':'p1','testResultIdor':'r1'}"},
        {new MockDataQuery(), "{'getMockInfo':{'options':[{'dataSets':['default','empty'],'fieldName':'getAppointments'}],"
            + "'scenarios':[{'scenarioKey':'s1','scenarioName':'Empty inbox','configuration':[{'error':false,'dataSet':'empty',"
            + "'fieldName':'getSecureMessageCollection'}]}]}}", "{}"},
    };

    @Test
    public void eachOperationReadsItsDocumentsResponseAndWritesItsVariables() throws Exception {
        // The number of cases is pinned, so adding or removing a case needs this count changed
        // too.
        assertEquals(17, CASES.length);
        for (Object[] c : CASES) {
            Operation<Operation.Data> operation = (Operation<Operation.Data>) c[0];
            String name = operation.name();
            Object response = json((String) c[1]);
            // Both sides are sets, so a field selected at several levels or repeated in list
            // elements counts once, and nesting is not compared here; the round trip below covers
            // structure.
            assertEquals(name, documentFields(operation.document()), keys(response, new TreeSet<>()));

            // The case's data object is wrapped as {"data": ...}, the response shape
            // parseJsonResponse reads.
            ApolloResponse<Operation.Data> parsed = Operations.parseJsonResponse(operation, "{\"data\":" + quoted((String) c[1]) + "}");
            assertFalse(name, parsed.hasErrors());
            assertNotNull(name, parsed.data);
            MapJsonWriter written = new MapJsonWriter();
            // Writing the parsed data back with the same adapter must give a map equal to the
            // input, so no field may be dropped, renamed or changed in type.
            operation.adapter().toJson(written, CustomScalarAdapters.Empty, parsed.data);
            assertEquals(name, response, written.root());

            MapJsonWriter variables = new MapJsonWriter();
            // serializeVariables writes only the fields, so the object is opened and closed around
            // it; with no variables the root is an empty map, which matches {}.
            variables.beginObject();
            operation.serializeVariables(variables, CustomScalarAdapters.Empty);
            variables.endObject();
            // For example, SelneVelMutation given only b1 must still write targetPatientId as an
            // empty string.
            assertEquals(name, json((String) c[2]), variables.root());
            // The names written must be exactly the $name: declarations in the document's header.
            assertEquals(name, documentVariables(operation.document()), ((Map<String, Object>) variables.root()).keySet());
        }
    }

    @Test
    public void schemaEnumsAndFragmentsLandInTheirDataClasses() throws Exception {
        // These indexes point into CASES: 1 is AppointmentsQuery, 7 is MessageThreadQuery and 13
        // is LabResultDetailsQuery.
        AppointmentsQuery.Appointment appointment = ((AppointmentsQuery.AppointmentsData) parse(1)).appointments.get(0);
        assertSame(DigitalCheckInStatus.AVAILABLE, appointment.digitalCheckInStatus);
        // With a delta of 0 the offset must read back exactly.
        assertEquals(-4.5, appointment.location.timezone.offset, 0);
        List<MessageThreadQuery.ThreadItem> items = ((MessageThreadQuery.Data) parse(7)).thread.threadItems;
        assertSame(MessageDirection.FromPortalToPractice, items.get(0).onMessage.messageDirection);
        // Each thread item fills only the fragment matching its __typename: the Message item has
        // no attachment part, while the MessageAttachment item carries the attachment.
        assertEquals(null, items.get(0).onMessageAttachment);
        assertEquals("https://f.test/2.png", items.get(1).onMessageAttachment.attachment.url);
        assertSame(Normality.ABNORMAL, ((LabResultDetailsQuery.Data) parse(13)).labResultDetail.observations.get(0).normality);
        // a value this build does not know reads as UNKNOWN__ instead of failing
        String unknown = ((String) CASES[13][1]).replace("'normality':'ABNORMAL'", "'normality':'CRITICAL'");
        assertSame(Normality.UNKNOWN__, ((LabResultDetailsQuery.Data) Operations.parseJsonResponse(
                (LabResultDetailsQuery) CASES[13][0], "{\"data\":" + quoted(unknown) + "}").data).labResultDetail.normality);
    }

    @Test
    public void aMissingRequiredFieldFailsTheRead() {
        // a thread item without __typename cannot pick its fragment
        String noTypename = ((String) CASES[7][1]).replace("'__typename':'Message',", "");
        assertThrows(IllegalStateException.class, () -> Operations.parseJsonResponse(
                (MessageThreadQuery) CASES[7][0], "{\"data\":" + quoted(noTypename) + "}"));
        // a non-null Boolean that is absent cannot become the flag
        assertThrows(NullPointerException.class, () -> Operations.parseJsonResponse(
                new AmplitudeContextQuery(), "{\"data\":{\"getPatients\":[{}]}}"));
    }

    /**
     * Parses the case at index into its data, which the caller casts to that operation's Data
     * type.
     */
    private static Object parse(int index) {
        return Operations.parseJsonResponse((Operation<Operation.Data>) CASES[index][0],
                "{\"data\":" + quoted((String) CASES[index][1]) + "}").data;
    }

    /**
     * Turns every single quote into a double quote, so a case string cannot hold an apostrophe
     * inside a value.
     */
    private static String quoted(String json) {
        return json.replace('\'', '"');
    }

    /**
     * Reads JSON into nested Maps and Lists, the same form as the MapJsonWriter roots it is
     * compared with.
     */
    private static Object json(String json) throws Exception {
        return Adapters.AnyAdapter.fromJson(new BufferedSourceJsonReader(new Buffer().writeUtf8(quoted(json))),
                CustomScalarAdapters.Empty);
    }

    /** Every field name the document selects, aliases by their alias. */
    private static Set<String> documentFields(String document) {
        // Keeps the text after the first brace, which drops the header and its variable
        // declarations. It then blanks argument lists, removes spreads of the form ... on Type,
        // replaces alias: field with the alias, blanks braces and splits on whitespace. For query
        // Q($id: ID!) { a: getX(id: $id) { id ... on M { text } } } these steps leave a, id and
        // text.
        String selection = document.substring(document.indexOf('{') + 1).replaceAll("\\([^)]*\\)", " ")
                .replaceAll("\\.\\.\\. on \\w+", " ").replaceAll("(\\w+): \\w+", "$1").replaceAll("[{}]", " ");
        return new TreeSet<>(Arrays.asList(selection.trim().split("\\s+")));
    }

    /**
     * Collects each $name: declaration in the text before the first brace; for query Q($patientId:
     * ID!, $appointmentId: ID!) { that gives appointmentId and patientId.
     */
    private static Set<String> documentVariables(String document) {
        Set<String> names = new TreeSet<>();
        Matcher m = Pattern.compile("\\$(\\w+):").matcher(document.substring(0, document.indexOf('{')));
        while (m.find()) {
            names.add(m.group(1));
        }
        return names;
    }

    /**
     * Adds every key of every map at any depth, including maps inside lists, while scalars add
     * nothing; the given set is filled and returned.
     */
    private static Set<String> keys(Object value, Set<String> into) {
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                into.add((String) e.getKey());
                keys(e.getValue(), into);
            }
        } else if (value instanceof List) {
            for (Object element : (List<?>) value) {
                keys(element, into);
            }
        }
        return into;
    }
}
