/*
 * Dispatches on an integer selector, fixed at construction, to one of many unrelated one-argument
 * actions, all reached through invoke. Selectors 0 and 20–23 run SQL against a passed database and
 * close the statement in finally. Selectors 10, 11 and 13–16 register hooks or interceptors on
 * HTTP client plugin or pipeline builders, reading settings from their config. Selectors 24–28 and
 * the default branch test a Character. The rest are small actions such as identity, plain Unit
 * returns, observer fan-out, a view model factory, an engine flag and error logging.
 */
package unnamed;

import de.melteza.ikaruswrapper.IkarusEngineWrapper;
import de.melteza.mobilesecurity.scan.results.infection.AppInfection;
import de.melteza.mobilesecurity.scan.results.infection.FileInfection;
import de.melteza.mobilesecurity.update.inapp.InAppUpdateWorker;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class MultiTaskFunction implements Function1 {
    /**
     * Chooses the branch in invoke; any value outside 0–28, including negatives, falls to the
     * default digit test.
     */
    public final int selector;

    /**
     * The byte only selects this overload; it is not stored.
     */
    public MultiTaskFunction(int i, byte b) {
        this.selector = i;
    }

    /**
     * obj is not kept; only the selector affects behaviour.
     */
    public MultiTaskFunction(int i, Object obj) {
        this.selector = i;
    }

    /**
     * Ignores its argument: every instance built through this constructor uses selector 6, which
     * unwraps a ValueSource.
     */
    public MultiTaskFunction(int i) {
        this.selector = 6;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int selector = this.selector;
        // Stays null; the only branch that returns it is the failed quality check in case 13.
        Unit unit = null;
        int i3 = 0;
        switch (selector) {
            // Deletes every row of remoteEvents in a single step. Closing in finally releases the
            // statement even when step throws.
            case 0: {
                SqlDatabase database = (SqlDatabase) obj;
                database.getClass();
                SqlStatement statement = database.prepare("DELETE FROM remoteEvents");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            // Identity: returns the argument unchanged.
            case 1:
                return obj;
            // Selectors 2–5 do nothing with the argument and just return Unit.
            case 2:
            case 3:
                return Unit.INSTANCE;
            case 4:
            case 5:
                return Unit.INSTANCE;
            // obj must be a ValueSource; any other type throws ClassCastException.
            case 6:
                return ((ValueSource) obj).value();
            // Builds a new ClearEntryStateViewModel on each call; the CreationExtras are only
            // null-checked.
            case 7:
                ((CreationExtras) obj).getClass();
                return new androidx.navigation.fragment.FragmentNavigator.ClearEntryStateViewModel();
            // Passes obj to each registered observer in list order while holding
            // SnapshotObservers.lock, so code that synchronizes on the same lock waits until all
            // observers have run.
            case 8:
                synchronized (SnapshotObservers.lock) {
                    List<? extends Function1<Object, Unit>> list = SnapshotObservers.observers;
                    int size = list.size();
                    while (i3 < size) {
                        list.get(i3).invoke(obj);
                        i3++;
                    }
                }
                return Unit.INSTANCE;
            // Accepts every non-null RequestInfo.
            case 9:
                ((RequestInfo) obj).getClass();
                return Boolean.TRUE;
            // Validator plugin setup. The config lists are copied through toList before handlers
            // are made, and handlers are registered on four hooks. The same exceptionHandlers list
            // feeds both the response-received handler and the request-error handler.
            case 10: {
                PluginBuilder pluginBuilder = (PluginBuilder) obj;
                pluginBuilder.getClass();
                ValidatorConfig validatorConfig = (ValidatorConfig) pluginBuilder.pluginConfig;
                List validators = CollectionUtils2.toList(validatorConfig.responseValidators);
                List exceptionHandlers = CollectionUtils2.toList(validatorConfig.exceptionHandlers);
                boolean expectSuccess = validatorConfig.expectSuccess;
                pluginBuilder.on(SharedHelpers.setupRequest, new CallValidatorPlugin.SetupRequestHandler(expectSuccess, null));
                pluginBuilder.on(PluginInstaller.INSTANCE, new CallValidatorPlugin.SendHandler(validators, null));
                pluginBuilder.on(Validation.responseReceived, new CallValidatorPlugin.ResponseHandler(exceptionHandlers, null));
                pluginBuilder.on(ExceptionHooks.requestError, new CallValidatorPlugin.RequestErrorHandler(exceptionHandlers, null));
                return Unit.INSTANCE;
            }
            // Adds one interceptor to the request pipeline's render phase and two to the response
            // pipeline's parse phase. The parse interceptors are added in this order: the body
            // handler, which also gets the context, first, then the response transformer.
            case 11: {
                PipelineBuilder context = (PipelineBuilder) obj;
                context.getClass();
                Logger logger = DefaultTransformers.logger;
                context.requestPipeline.intercept(PipelinePhases.render, new DefaultRequestTransformerCoroutine(null));
                Pipeline responsePipeline = context.responsePipeline;
                ValueHolder3 parsePhase = PipelinePhases.parse;
                responsePipeline.intercept(parsePhase, new DefaultResponseBodyCoroutine(context, null));
                responsePipeline.intercept(parsePhase, new DefaultResponseTransformerCoroutine(null));
                return Unit.INSTANCE;
            }
            // Only rejects null.
            case 12:
                obj.getClass();
                return Unit.INSTANCE;
            // Charset plugin setup: builds the Accept-Charset header text and chooses the request
            // charset from the config, then registers one handler for request bodies and one for
            // response bodies.
            case 13: {
                PluginBuilder pluginBuilder = (PluginBuilder) obj;
                pluginBuilder.getClass();
                CharsetConfig charsetConfig = (CharsetConfig) pluginBuilder.pluginConfig;
                LinkedHashMap charsetQuality = charsetConfig.charsetQuality;
                LinkedHashSet charsets = charsetConfig.charsets;
                charsetQuality.getClass();
                List qualityPairs;
                // Turns the quality map into (charset, quality) pairs in map insertion order. An
                // empty map gives the shared empty list, one entry a single-element list, and more
                // entries a presized ArrayList.
                if (charsetQuality.size() == 0) {
                    qualityPairs = EmptyList.INSTANCE;
                } else {
                    Iterator iterator = charsetQuality.entrySet().iterator();
                    if (!iterator.hasNext()) {
                        qualityPairs = EmptyList.INSTANCE;
                    } else {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (!iterator.hasNext()) {
                            qualityPairs = ListBuilders.listOf(new Pair<>(entry.getKey(), entry.getValue()));
                        } else {
                            ArrayList pairs = new ArrayList<>(charsetQuality.size());
                            pairs.add(new Pair<>(entry.getKey(), entry.getValue()));
                            do {
                                Map.Entry next = (Map.Entry) iterator.next();
                                pairs.add(new Pair<>(next.getKey(), next.getValue()));
                            } while (iterator.hasNext());
                            qualityPairs = pairs;
                        }
                    }
                }
                // Rated charsets, ordered by QualityComparator.
                List withQuality = CollectionUtils2.sortedWith(qualityPairs, new CharsetPlugin.QualityComparator<>());
                Charset charset = charsetConfig.responseCharsetFallback;
                // Unrated charsets are configured charsets with no quality entry, later ordered by
                // NameComparator.
                ArrayList unrated = new ArrayList<>();
                for (Object candidate : charsets) {
                    if (!charsetQuality.containsKey((Charset) candidate)) {
                        unrated.add(candidate);
                    }
                }
                List withoutQuality = CollectionUtils2.sortedWith(unrated, new CharsetPlugin.NameComparator<>());
                // No header value when every configured charset is the default one
                boolean onlyDefault = true;
                for (Object candidate : charsets) {
                    if (!Intrinsics.areEqual((Charset) candidate, TextCharsets.UTF_8)) {
                        onlyDefault = false;
                        break;
                    }
                }
                // Quality keys are checked as well. For example, charsets {UTF-8} with quality
                // {ISO-8859-1: 0.5} clears the flag and produces a header. When both collections
                // are empty the flag stays true and no header is sent.
                if (onlyDefault) {
                    for (Object candidate : charsetQuality.keySet()) {
                        if (!Intrinsics.areEqual((Charset) candidate, TextCharsets.UTF_8)) {
                            onlyDefault = false;
                            break;
                        }
                    }
                }
                String str;
                if (onlyDefault) {
                    str = null;
                } else {
                    // Unrated names come first, separated by commas, then rated ones with ";q=".
                    // For example, unrated [UTF-8] and rated [(ISO-8859-1, 0.5)] give
                    // "UTF-8,ISO-8859-1;q=0.5".
                    StringBuilder sb = new StringBuilder();
                    for (Charset accepted : (List<Charset>) withoutQuality) {
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        sb.append(accepted.name());
                    }
                    for (Pair pair : (List<Pair>) withQuality) {
                        Charset accepted = (Charset) pair.component1();
                        float quality = ((Number) pair.component2()).floatValue();
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        double qualityValue = quality;
                        // Quality must lie in [0, 1]. Otherwise CoroutineStateErrors.fail is
                        // called with "Check failed.", and if that returns, invoke yields null
                        // without registering any hook.
                        if (!(0.0 <= qualityValue && qualityValue <= 1.0)) {
                            CoroutineStateErrors.fail("Check failed.");
                            return unit;
                        }
                        // Scales by 100, passes the value through RoundingUtils.round and divides
                        // by 100.0. For example, 0.5 becomes 50.0 and then 0.5 again, appended as
                        // q=0.5.
                        double truncatedQuality = RoundingUtils.round(100.0f * quality) / 100.0;
                        sb.append(accepted.name() + ";q=" + truncatedQuality);
                    }
                    str = sb.toString();
                }
                // The request charset is the first unrated charset. Failing that, it is the first
                // rated one after sorting, and failing both it is UTF_8, which is what an empty
                // config gives.
                Charset requestCharset = (Charset) CollectionUtils2.firstOrNull(withoutQuality);
                if (requestCharset == null) {
                    Pair pair = (Pair) CollectionUtils2.firstOrNull(withQuality);
                    requestCharset = pair != null ? (Charset) pair.getFirst() : null;
                    if (requestCharset == null) {
                        requestCharset = TextCharsets.UTF_8;
                    }
                }
                // The header text, possibly null, and the request charset go to the request-body
                // transform; the fallback charset goes to the response-body transform.
                pluginBuilder.on(RequestHooks.transformBody, new CharsetPlugin.AcceptCharsetHandler(str, requestCharset, null));
                pluginBuilder.on(ResponseHooks.transformBody, new CharsetPlugin.ResponseCharsetHandler(charset, null));
                return Unit.INSTANCE;
            }
            // Registers the send handler with fixed flags true and false; the config is only
            // null-checked.
            case 14: {
                PluginBuilder pluginBuilder = (PluginBuilder) obj;
                pluginBuilder.getClass();
                ((SendPluginConfig) pluginBuilder.pluginConfig).getClass();
                pluginBuilder.on(PluginInstaller.INSTANCE, new SendPlugin.SendHandler(true, false, pluginBuilder, null));
                return Unit.INSTANCE;
            }
            // Registers a request handler on the onRequest hook, giving it the builder itself.
            case 15: {
                PluginBuilder pluginBuilder = (PluginBuilder) obj;
                pluginBuilder.getClass();
                pluginBuilder.on(RequestHooks.onRequest, new RequestPlugin.RequestHandler(pluginBuilder, null));
                return Unit.INSTANCE;
            }
            // Retry plugin setup. shouldRetry, shouldRetryOnException and delayMillis must be set;
            // if any is missing, an exception naming that property is thrown before any hook is
            // registered. delay and modifyRequest are passed on unchecked, and maxRetries goes to
            // both handlers.
            case 16: {
                PluginBuilder pluginBuilder = (PluginBuilder) obj;
                pluginBuilder.getClass();
                RetryConfig retryConfig = (RetryConfig) pluginBuilder.pluginConfig;
                ComposeLambdaSwitch shouldRetry = retryConfig.shouldRetry;
                if (shouldRetry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shouldRetry");
                    throw null;
                }
                ComposeLambdaSwitch shouldRetryOnException = retryConfig.shouldRetryOnException;
                if (shouldRetryOnException == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shouldRetryOnException");
                    throw null;
                }
                DelayCalculator delayMillis = retryConfig.delayMillis;
                if (delayMillis == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("delayMillis");
                    throw null;
                }
                RetryConfig.Delay delay = retryConfig.delay;
                RequestModifier modifyRequest = retryConfig.modifyRequest;
                int maxRetries = retryConfig.maxRetries;
                RetryPlugin.RequestHandler requestHandler = new RetryPlugin.RequestHandler(maxRetries, null);
                pluginBuilder.on(RequestCreationHooks.onRequest, requestHandler);
                pluginBuilder.on(PluginInstaller.INSTANCE, new RetryPlugin.SendHandler(shouldRetry, shouldRetryOnException, maxRetries, delayMillis, modifyRequest, pluginBuilder, delay, null));
                return Unit.INSTANCE;
            }
            // Turns the engine config's enabled flag on; nothing else in the config is changed.
            case 17: {
                EngineConfig engineConfig = (EngineConfig) obj;
                IkarusEngineWrapper wrapper = IkarusEngineWrapper.instance;
                engineConfig.getClass();
                engineConfig.enabled = true;
                return Unit.INSTANCE;
            }
            // No action.
            case 18:
                return Unit.INSTANCE;
            // Logs an in-app update check failure under the UPDATE category with the exception
            // attached; the exception is not rethrown.
            case 19: {
                Exception e = (Exception) obj;
                e.getClass();
                AppLog.logErrorWithThrowable(LogCategory.UPDATE, InAppUpdateWorker.class, "Unable to check for in app update.", e);
                return Unit.INSTANCE;
            }
            // Reads every app_infection row, ordered by detection_name, into a list of
            // AppInfection; an empty table gives an empty list. The list is fully built before
            // finally closes the statement.
            case 20: {
                SqlDatabase expect = (SqlDatabase) obj;
                expect.getClass();
                SqlStatement actual = expect.prepare("SELECT * from app_infection ORDER BY detection_name ASC");
                try {
                    // Column positions are looked up by name once, before the loop, so the column
                    // order of SELECT * does not matter.
                    int detectionNameIndex = SuspendUtils.columnIndex(actual, "detection_name");
                    int detectionNameHashIndex = SuspendUtils.columnIndex(actual, "detection_name_hash");
                    int pathIndex = SuspendUtils.columnIndex(actual, "path");
                    int categoryIndex = SuspendUtils.columnIndex(actual, "category");
                    int malwareIndex = SuspendUtils.columnIndex(actual, "malware");
                    int ignoredIndex = SuspendUtils.columnIndex(actual, "is_ignored");
                    int shownToUserIndex = SuspendUtils.columnIndex(actual, "is_shown_to_user");
                    int detectedByIndex = SuspendUtils.columnIndex(actual, "detected_by");
                    int firstFoundIndex = SuspendUtils.columnIndex(actual, "first_found");
                    ArrayList infections = new ArrayList();
                    while (actual.step()) {
                        // detection_name, its hash and category may be NULL and become null; path
                        // is read with no null check.
                        String detectionName = actual.isNull(detectionNameIndex) ? null : actual.getText(detectionNameIndex);
                        String detectionNameHash = actual.isNull(detectionNameHashIndex) ? null : actual.getText(detectionNameHashIndex);
                        String path = actual.getText(pathIndex);
                        String category = actual.isNull(categoryIndex) ? null : actual.getText(categoryIndex);
                        // Integer flags count as true when nonzero; for example, 2 gives true and
                        // 0 gives false.
                        boolean malware = ((int) actual.getLong(malwareIndex)) != 0;
                        boolean ignored = ((int) actual.getLong(ignoredIndex)) != 0;
                        boolean shownToUser = ((int) actual.getLong(shownToUserIndex)) != 0;
                        // A NULL detected_by leaves the scan type null. A code that fromValue does
                        // not recognise, so returns null for, falls back to APPLICATION_SCAN.
                        Integer detectedBy = actual.isNull(detectedByIndex) ? null : Integer.valueOf((int) actual.getLong(detectedByIndex));
                        ScanType scanType = detectedBy == null ? null : ScanType.Companion.fromValue(detectedBy.intValue());
                        if (detectedBy != null && scanType == null) {
                            scanType = ScanType.APPLICATION_SCAN;
                        }
                        infections.add(new AppInfection(detectionName, detectionNameHash, path, category, malware, ignored, shownToUser, scanType, actual.getLong(firstFoundIndex)));
                    }
                    return infections;
                } finally {
                    actual.close();
                }
            }
            // Same query pattern and row mapping as case 20, but reads file_infection and builds
            // FileInfection objects.
            case 21: {
                SqlDatabase expect = (SqlDatabase) obj;
                expect.getClass();
                SqlStatement actual = expect.prepare("SELECT * from file_infection ORDER BY detection_name ASC");
                try {
                    int detectionNameIndex = SuspendUtils.columnIndex(actual, "detection_name");
                    int detectionNameHashIndex = SuspendUtils.columnIndex(actual, "detection_name_hash");
                    int pathIndex = SuspendUtils.columnIndex(actual, "path");
                    int categoryIndex = SuspendUtils.columnIndex(actual, "category");
                    int malwareIndex = SuspendUtils.columnIndex(actual, "malware");
                    int ignoredIndex = SuspendUtils.columnIndex(actual, "is_ignored");
                    int shownToUserIndex = SuspendUtils.columnIndex(actual, "is_shown_to_user");
                    int detectedByIndex = SuspendUtils.columnIndex(actual, "detected_by");
                    int firstFoundIndex = SuspendUtils.columnIndex(actual, "first_found");
                    ArrayList infections = new ArrayList();
                    while (actual.step()) {
                        String detectionName = actual.isNull(detectionNameIndex) ? null : actual.getText(detectionNameIndex);
                        String detectionNameHash = actual.isNull(detectionNameHashIndex) ? null : actual.getText(detectionNameHashIndex);
                        String path = actual.getText(pathIndex);
                        String category = actual.isNull(categoryIndex) ? null : actual.getText(categoryIndex);
                        boolean malware = ((int) actual.getLong(malwareIndex)) != 0;
                        boolean ignored = ((int) actual.getLong(ignoredIndex)) != 0;
                        boolean shownToUser = ((int) actual.getLong(shownToUserIndex)) != 0;
                        Integer detectedBy = actual.isNull(detectedByIndex) ? null : Integer.valueOf((int) actual.getLong(detectedByIndex));
                        ScanType scanType = detectedBy == null ? null : ScanType.Companion.fromValue(detectedBy.intValue());
                        if (detectedBy != null && scanType == null) {
                            scanType = ScanType.APPLICATION_SCAN;
                        }
                        infections.add(new FileInfection(detectionName, detectionNameHash, path, category, malware, ignored, shownToUser, scanType, actual.getLong(firstFoundIndex)));
                    }
                    return infections;
                } finally {
                    actual.close();
                }
            }
            // Same query and mapping as case 21.
            case 22: {
                SqlDatabase expect = (SqlDatabase) obj;
                expect.getClass();
                SqlStatement actual = expect.prepare("SELECT * from file_infection ORDER BY detection_name ASC");
                try {
                    int detectionNameIndex = SuspendUtils.columnIndex(actual, "detection_name");
                    int detectionNameHashIndex = SuspendUtils.columnIndex(actual, "detection_name_hash");
                    int pathIndex = SuspendUtils.columnIndex(actual, "path");
                    int categoryIndex = SuspendUtils.columnIndex(actual, "category");
                    int malwareIndex = SuspendUtils.columnIndex(actual, "malware");
                    int ignoredIndex = SuspendUtils.columnIndex(actual, "is_ignored");
                    int shownToUserIndex = SuspendUtils.columnIndex(actual, "is_shown_to_user");
                    int detectedByIndex = SuspendUtils.columnIndex(actual, "detected_by");
                    int firstFoundIndex = SuspendUtils.columnIndex(actual, "first_found");
                    ArrayList infections = new ArrayList();
                    while (actual.step()) {
                        String detectionName = actual.isNull(detectionNameIndex) ? null : actual.getText(detectionNameIndex);
                        String detectionNameHash = actual.isNull(detectionNameHashIndex) ? null : actual.getText(detectionNameHashIndex);
                        String path = actual.getText(pathIndex);
                        String category = actual.isNull(categoryIndex) ? null : actual.getText(categoryIndex);
                        boolean malware = ((int) actual.getLong(malwareIndex)) != 0;
                        boolean ignored = ((int) actual.getLong(ignoredIndex)) != 0;
                        boolean shownToUser = ((int) actual.getLong(shownToUserIndex)) != 0;
                        Integer detectedBy = actual.isNull(detectedByIndex) ? null : Integer.valueOf((int) actual.getLong(detectedByIndex));
                        ScanType scanType = detectedBy == null ? null : ScanType.Companion.fromValue(detectedBy.intValue());
                        if (detectedBy != null && scanType == null) {
                            scanType = ScanType.APPLICATION_SCAN;
                        }
                        infections.add(new FileInfection(detectionName, detectionNameHash, path, category, malware, ignored, shownToUser, scanType, actual.getLong(firstFoundIndex)));
                    }
                    return infections;
                } finally {
                    actual.close();
                }
            }
            // Same query and mapping as case 20.
            case 23: {
                SqlDatabase expect = (SqlDatabase) obj;
                expect.getClass();
                SqlStatement actual = expect.prepare("SELECT * from app_infection ORDER BY detection_name ASC");
                try {
                    int detectionNameIndex = SuspendUtils.columnIndex(actual, "detection_name");
                    int detectionNameHashIndex = SuspendUtils.columnIndex(actual, "detection_name_hash");
                    int pathIndex = SuspendUtils.columnIndex(actual, "path");
                    int categoryIndex = SuspendUtils.columnIndex(actual, "category");
                    int malwareIndex = SuspendUtils.columnIndex(actual, "malware");
                    int ignoredIndex = SuspendUtils.columnIndex(actual, "is_ignored");
                    int shownToUserIndex = SuspendUtils.columnIndex(actual, "is_shown_to_user");
                    int detectedByIndex = SuspendUtils.columnIndex(actual, "detected_by");
                    int firstFoundIndex = SuspendUtils.columnIndex(actual, "first_found");
                    ArrayList infections = new ArrayList();
                    while (actual.step()) {
                        String detectionName = actual.isNull(detectionNameIndex) ? null : actual.getText(detectionNameIndex);
                        String detectionNameHash = actual.isNull(detectionNameHashIndex) ? null : actual.getText(detectionNameHashIndex);
                        String path = actual.getText(pathIndex);
                        String category = actual.isNull(categoryIndex) ? null : actual.getText(categoryIndex);
                        boolean malware = ((int) actual.getLong(malwareIndex)) != 0;
                        boolean ignored = ((int) actual.getLong(ignoredIndex)) != 0;
                        boolean shownToUser = ((int) actual.getLong(shownToUserIndex)) != 0;
                        Integer detectedBy = actual.isNull(detectedByIndex) ? null : Integer.valueOf((int) actual.getLong(detectedByIndex));
                        ScanType scanType = detectedBy == null ? null : ScanType.Companion.fromValue(detectedBy.intValue());
                        if (detectedBy != null && scanType == null) {
                            scanType = ScanType.APPLICATION_SCAN;
                        }
                        infections.add(new AppInfection(detectionName, detectionNameHash, path, category, malware, ignored, shownToUser, scanType, actual.getLong(firstFoundIndex)));
                    }
                    return infections;
                } finally {
                    actual.close();
                }
            }
            // True only for '-'; a null or non-Character argument throws.
            case 24: {
                char ch = (char) ((Character) obj).charValue();
                return ch == '-';
            }
            case 25: {
                char ch = (char) ((Character) obj).charValue();
                return ch == '-';
            }
            // Accepts 'T' in either case.
            case 26: {
                char ch = (char) ((Character) obj).charValue();
                return ch == 'T' || ch == 't';
            }
            // True only for ':'.
            case 27: {
                char ch = (char) ((Character) obj).charValue();
                return ch == ':';
            }
            case 28: {
                char ch = (char) ((Character) obj).charValue();
                return ch == ':';
            }
            // Digit test: ':' follows '9' in ASCII, so the range is '0' to '9'. For example, '5'
            // gives true and ':' gives false.
            default: {
                Character character = (Character) obj;
                char charValue = character.charValue();
                return '0' <= charValue && charValue < ':';
            }
        }
    }
}
