/*
 * Runs one of six small coroutine bodies chosen by variant: launching a state collector and an
 * observer, launching an activity task on the main dispatcher, re-applying text styling to a view,
 * persisting a boolean or int setting, or querying subscription details for one product. Captured
 * values sit in four untyped fields and are cast back for each variant in create and
 * invokeSuspend. invoke builds a fresh instance through create and runs its body once with unit as
 * the result. Variants 0 and 1 receive the coroutine scope through create, while the others get
 * all four captures at construction.
 */
package unnamed;

import android.app.Activity;

import java.util.List;

public final class ActionCoroutine2 extends ContinuationBase implements SuspendFunction2 {
    /**
     * Selects the body: 0 to 4 match their own cases, and any other value takes the default
     * billing branch.
     */
    public final int variant;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    // The coroutine scope in variants 0 and 1, the first captured value otherwise
    public Object capture0;

    /**
     * Used for variants 0 and 1, which leave capture0 unset so that create can fill it with the
     * scope.
     */
    public ActionCoroutine2(Object first, Object second, Object third, Continuation2 completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.capture1 = first;
        this.capture2 = second;
        this.capture3 = third;
    }

    /**
     * Used for variants 2 to 5, where all four captured values are known up front.
     */
    public ActionCoroutine2(Object first, Object second, Object third, Object fourth, Continuation2 completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.capture0 = first;
        this.capture1 = second;
        this.capture2 = third;
        this.capture3 = fourth;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        switch (variant) {
            case 0: {
                ActionCoroutine2 coroutine = new ActionCoroutine2((ObservedState) capture1, (StateCollector) capture2, (StateObserver) capture3, completion, 0);
                coroutine.capture0 = value;
                return coroutine;
            }
            case 1: {
                ActionCoroutine2 coroutine = new ActionCoroutine2((ActivityTaskHelper) capture1, (String) capture2, (Activity) capture3, completion, 1);
                coroutine.capture0 = value;
                return coroutine;
            }
            case 2:
                return new ActionCoroutine2((MutableState) capture0, (TextUpdateGuard) capture1, (StyledTextView) capture2, (TextStyleSettings) capture3, completion, 2);
            case 3:
                return new ActionCoroutine2((SettingsController) capture0, (BooleanSetting) capture1, (MutableState) capture2, (MutableState) capture3, completion, 3);
            case 4:
                return new ActionCoroutine2((SettingsController) capture0, (IntSetting) capture1, (MutableState) capture2, (MutableState) capture3, completion, 4);
            default:
                return new ActionCoroutine2((BillingViewModel) capture0, (SubscriptionProduct) capture1, (Activity) capture2, (Function0) capture3, completion, 5);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation2 continuation = (Continuation2) completion;
        switch (variant) {
            case 0: {
                ((ActionCoroutine2) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((ActionCoroutine2) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((ActionCoroutine2) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ((ActionCoroutine2) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ((ActionCoroutine2) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((ActionCoroutine2) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stays null unless the billing branch actually sends its query.
        Unit finished = null;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) capture0;
                ObservedState state = (ObservedState) capture1;
                CollectCoroutine collect = new CollectCoroutine(state, (StateCollector) capture2, null, 0);
                // Both child coroutines share this start mode and the same observed state.
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                ReminderPickerContent.launch(scope, null, start, collect, 1);
                ReminderPickerContent.launch(scope, null, start, new TaskCoroutine(state, (StateObserver) capture3, null, 23), 1);
                return unit;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) capture0;
                ResultUtils.throwOnFailure(result);
                CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
                // The activity task is launched on MainDispatcherLoader.dispatcher with the
                // helper, string and activity captured at construction.
                ReminderPickerContent.launch(scope, MainDispatcherLoader.dispatcher, null, new ActivityTaskCoroutine((ActivityTaskHelper) capture1, (String) capture2, (Activity) capture3, null, 0), 2);
                return unit;
            }
            case 2: {
                ResultUtils.throwOnFailure(result);
                // Skips one run when the flag is set, otherwise re-applies the style to the view
                MutableState skipNext = (MutableState) capture0;
                if ((Boolean) skipNext.getValue()) {
                    skipNext.setValue(Boolean.FALSE);
                } else {
                    TextUpdateGuard guard = (TextUpdateGuard) capture1;
                    StyledTextView view = (StyledTextView) capture2;
                    TextStyleSettings settings = (TextStyleSettings) capture3;
                    // Raised for the whole styling pass and reset in finally, so an exception from
                    // the view cannot leave the guard set.
                    guard.updating = true;
                    try {
                        view.setAccentColor_8_81llA(settings.accentColor);
                        view.applyFont(settings.font);
                        view.setLineSpacing(0.0F, settings.lineSpacing);
                        // Scales a base size of 16, so a textScale of 1.25 gives 20.
                        view.setTextSize(settings.textScale * 16.0F);
                        // Re-assigns the current text once all the style properties are set.
                        view.setText(view.getText());
                    } finally {
                        guard.updating = false;
                    }
                }
                return unit;
            }
            case 3: {
                ResultUtils.throwOnFailure(result);
                MutableState skipNext = (MutableState) capture3;
                // When the skip flag is false, the current boolean is written to the store. When
                // it is true, the flag is only cleared, so exactly one run is skipped.
                if (!(Boolean) skipNext.getValue()) {
                    SettingsController controller = (SettingsController) capture0;
                    BooleanSetting setting = (BooleanSetting) capture1;
                    boolean booleanValue = (Boolean) ((MutableState) capture2).getValue();
                    controller.store.setBoolean(setting, booleanValue);
                } else {
                    skipNext.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 4: {
                ResultUtils.throwOnFailure(result);
                MutableState skipNext = (MutableState) capture3;
                // Same skip-once rule as variant 3, applied to an int setting.
                if (!(Boolean) skipNext.getValue()) {
                    SettingsController controller = (SettingsController) capture0;
                    IntSetting setting = (IntSetting) capture1;
                    // Unwraps the int from the IntValued held in capture2 before storing it.
                    int value = ((IntValued) ((MutableState) capture2).getValue()).getValue();
                    controller.store.setInt(setting, value);
                } else {
                    skipNext.setValue(Boolean.FALSE);
                }
                return unit;
            }
            default: {
                ResultUtils.throwOnFailure(result);
                BillingManager billingManager = ((BillingViewModel) capture0).billingManager;
                SubscriptionProduct product = (SubscriptionProduct) capture1;
                Activity activity = (Activity) capture2;
                Function0 callback = (Function0) capture3;
                // Builds a one-item product list: the captured product's id with type subs.
                ProductBuilder productBuilder = new ProductBuilder();
                productBuilder.productId = product.productId;
                productBuilder.productType = "subs";
                List productList = CollectionUtils.listOf(productBuilder.build());
                ProductQueryBuilder queryBuilder = new ProductQueryBuilder(26, false);
                queryBuilder.setProductList(productList);
                BillingConnection billingClient = billingManager.billingClient;
                // Only when the list was set is the details query sent, with a callback holding
                // the manager, callback and activity, and unit returned. Otherwise
                // Errors.illegalArgument is called, and null is returned if that call comes back.
                if ((ProductList) queryBuilder.productList != null) {
                    billingClient.queryProductDetails(new ProductQuery(queryBuilder), new ProductDetailsCallback(billingManager, callback, activity, 6));
                    finished = unit;
                } else {
                    Errors.illegalArgument("Product list must be set to a non empty list.");
                }
                return finished;
            }
        }
    }
}
