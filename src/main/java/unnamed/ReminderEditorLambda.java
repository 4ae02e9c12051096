/*
 * Renders one section of the reminder editor sheet; kind picks time (0), importance (1), date (2),
 * recurrence (3), weekday (4), or day of month (any other value). Each section reads its current
 * value from the shared view model and, for time and date, builds an error string. It then takes a
 * cached callback bound to the matching view model update method and hands both to a picker
 * renderer. Callbacks come from the composer's remembered values. A callback is rebuilt only when
 * the view model changed or nothing is stored yet.
 */
package unnamed;

import com.wellanix.noted.R;

import java.time.LocalDate;
import java.util.List;

public final class ReminderEditorLambda implements TriFunction {
   /**
    * Fixed at construction; selects which switch branch invoke runs.
    */
   public final int kind;
   /**
    * Source of every displayed value and target of every update callback built here.
    */
   public final ReminderEditorViewModel viewModel;

   public ReminderEditorLambda(ReminderEditorViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedFlags) {
      int kind = this.kind;
      // Stays null unless a validation branch fills it, and the pickers receive null when there is
      // no error to show.
      String error = null;
      UnitValue unit = UnitValue.INSTANCE;
      // Compared with rememberedValue results to detect a slot that has never been written.
      EmptyMarker empty = SentinelHolder.empty;
      switch (kind) {
         case 0: {
            UiComposer composer = (UiComposer) composerArg;
            ReminderEditorViewModel viewModel = this.viewModel;
            // hour and minute are boxed, so null means that part of the time has not been picked
            // yet.
            Integer hour = (Integer) viewModel.hourState.getValue();
            ValueState minuteState = viewModel.minuteState;
            Integer minute = (Integer) minuteState.getValue();
            // Shows an error only after the view model is flagged invalid and hour or minute is
            // missing. For example, invalid with hour 9 and minute null gives the select-time
            // message, while hour 9 and minute 30 gives none.
            if ((Boolean) viewModel.invalidState.getValue()
                  && ((Integer) viewModel.hourState.getValue() == null || (Integer) minuteState.getValue() == null)) {
               error = ResourceStrings.stringInGroup(composer, 1460717894, R.string.reminder_error_select_time, composer, false);
            } else {
               // This empty group keeps the composer's group structure the same whether or not the
               // error group above was entered.
               composer.startGroup(1460811420);
               composer.endGroup(false);
            }
            boolean changed = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            // The callback is bound to this viewModel instance, so it is rebuilt when the view
            // model changes. Otherwise the stored reference is reused across calls.
            if (changed || remembered == empty) {
               // Refers to the view model's two-int updateTime, so the picker's hour and minute
               // choice flows straight back into the view model.
               BinaryMethodReference reference = new BinaryMethodReference(2, viewModel, ReminderEditorViewModel.class, "updateTime", "updateTime(II)V", 0, 3);
               composer.updateRememberedValue(reference);
               remembered = reference;
            }
            // The remembered value is cast to a two-argument function because updateTime takes
            // hour and minute together.
            TimePickerContent.render(true, hour, minute, error, (BinaryFunction) (FunctionHandle) remembered, composer, 48);
            return unit;
         }
         case 1: {
            UiComposer composer = (UiComposer) composerArg;
            ReminderEditorViewModel viewModel = this.viewModel;
            ReminderImportance importance = (ReminderImportance) viewModel.importanceState.getValue();
            boolean changed = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
               // Wraps the one-argument updateImportance so choosing an entry writes it back to
               // the view model.
               ReminderFunctionReference reference = new ReminderFunctionReference(1, viewModel, ReminderEditorViewModel.class, "updateImportance",
                     "updateImportance(Lcom/wellanix/noted/compose/models/enriched/ReminderImportance;)V",
                     0, 19);
               composer.updateRememberedValue(reference);
               remembered = reference;
            }
            FunctionHandle onSelect = (FunctionHandle) remembered;
            OptionLabeler labeler = new OptionLabeler(5);
            // This second rememberedValue read is a separate slot from the callback above, and it
            // holds the label function.
            Object labelFunction = composer.rememberedValue();
            // The label function does not depend on the view model, so it is stored once and never
            // rebuilt on a view model change.
            if (labelFunction == empty) {
               labelFunction = ImportanceSelector.INSTANCE;
               composer.updateRememberedValue(labelFunction);
            }
            UnaryFunction describe = (UnaryFunction) (FunctionHandle) labelFunction;
            UnaryFunction onSelected = (UnaryFunction) onSelect;
            // Offers every ReminderImportance entry, with the current importance marked as
            // selected.
            ReminderPickerContent.render(true, true, false, ReminderImportance.entries, null, labeler, describe, importance, onSelected, composer, 12582966, 84);
            return unit;
         }
         case 2: {
            UiComposer composer = (UiComposer) composerArg;
            ReminderEditorViewModel viewModel = this.viewModel;
            LocalDate date = viewModel.getDate();
            // Same validation rule as the time section: only an invalid view model with no date
            // picked shows the select-date message.
            if ((Boolean) viewModel.invalidState.getValue() && viewModel.getDate() == null) {
               error = ResourceStrings.stringInGroup(composer, 918756748, R.string.reminder_error_select_date, composer, false);
            } else {
               // Balances the error group in the same way as the time section, with its own group
               // key.
               composer.startGroup(918850274);
               composer.endGroup(false);
            }
            boolean changed = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
               // The date picker reports a LocalDate, which goes straight to updateDate.
               ReminderFunctionReference reference = new ReminderFunctionReference(1, viewModel, ReminderEditorViewModel.class, "updateDate", "updateDate(Ljava/time/LocalDate;)V", 0, 15);
               composer.updateRememberedValue(reference);
               remembered = reference;
            }
            // A null date with no error shows an empty picker without a message.
            DatePickerContent.render(true, date, error, (UnaryFunction) (FunctionHandle) remembered, composer, 6);
            return unit;
         }
         case 3: {
            UiComposer composer = (UiComposer) composerArg;
            ReminderEditorViewModel viewModel = this.viewModel;
            // Recurrence has no validation branch, so no error is computed here.
            ReminderRecurrenceOption recurrence = viewModel.getRecurrence();
            boolean changed = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
               ReminderFunctionReference reference = new ReminderFunctionReference(1, viewModel, ReminderEditorViewModel.class, "updateRecurrence",
                     "updateRecurrence(Lcom/wellanix/noted/compose/sheets/reminders/ReminderRecurrenceOption;)V",
                     0, 16);
               composer.updateRememberedValue(reference);
               remembered = reference;
            }
            FunctionHandle onSelect = (FunctionHandle) remembered;
            OptionLabeler labeler = new OptionLabeler(6);
            Object labelFunction = composer.rememberedValue();
            if (labelFunction == empty) {
               // Cached only on the first pass, like the importance label function.
               labelFunction = RecurrenceSelector.INSTANCE;
               composer.updateRememberedValue(labelFunction);
            }
            UnaryFunction describe = (UnaryFunction) (FunctionHandle) labelFunction;
            UnaryFunction onSelected = (UnaryFunction) onSelect;
            // Offers every ReminderRecurrenceOption entry, with the current recurrence as the
            // selection.
            ReminderPickerContent.render(true, false, false, ReminderRecurrenceOption.entries, null, labeler, describe, recurrence, onSelected, composer, 12582918, 86);
            return unit;
         }
         case 4: {
            UiComposer composer = (UiComposer) composerArg;
            ReminderEditorViewModel viewModel = this.viewModel;
            // A null weekday leaves the picker with no selection.
            ReminderWeekday weekday = (ReminderWeekday) viewModel.weekdayState.getValue();
            boolean changed = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
               ReminderFunctionReference reference = new ReminderFunctionReference(1, viewModel, ReminderEditorViewModel.class, "updateWeekday",
                     "updateWeekday(Lcom/wellanix/noted/compose/models/enriched/ReminderWeekday;)V", 0,
                     17);
               composer.updateRememberedValue(reference);
               remembered = reference;
            }
            FunctionHandle onSelect = (FunctionHandle) remembered;
            OptionLabeler labeler = new OptionLabeler(4);
            Object labelFunction = composer.rememberedValue();
            if (labelFunction == empty) {
               // A new IntValueFunction is created only when the slot is empty, so later calls
               // reuse the same instance.
               labelFunction = new IntValueFunction(17);
               composer.updateRememberedValue(labelFunction);
            }
            UnaryFunction describe = (UnaryFunction) labelFunction;
            UnaryFunction onSelected = (UnaryFunction) onSelect;
            ReminderPickerContent.render(false, false, false, ReminderWeekday.entries, null, labeler, describe, weekday, onSelected, composer, 12582912, 87);
            return unit;
         }
         default: {
            UiComposer composer = (UiComposer) composerArg;
            // Days of the month offered in the picker
            List days = CollectionUtils.toList(new NumberRange(1, 31, 1));
            ReminderEditorViewModel viewModel = this.viewModel;
            // Read as a primitive int, so day of month always has a value and, unlike time or
            // date, has no missing-value error.
            int dayOfMonth = viewModel.dayOfMonthState.getIntValue();
            boolean changed = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
               // updateMonthDay takes an int, so the selected list element is passed on as the
               // day.
               remembered = new ReminderFunctionReference(1, viewModel, ReminderEditorViewModel.class, "updateMonthDay", "updateMonthDay(I)V", 0, 18);
               composer.updateRememberedValue(remembered);
            }
            FunctionHandle onSelect = (FunctionHandle) remembered;
            OptionLabeler labeler = new OptionLabeler(7);
            Object labelFunction = composer.rememberedValue();
            if (labelFunction == empty) {
               // Stored once and then reused, as in the weekday section.
               labelFunction = new IntValueFunction(18);
               composer.updateRememberedValue(labelFunction);
            }
            // The option list is rebuilt on every call, but the callback and label function are
            // cached.
            ReminderPickerContent.render(false, false, false, days, null, labeler, (UnaryFunction) labelFunction, dayOfMonth, (UnaryFunction) onSelect, composer, 12582912, 87);
            return unit;
         }
      }
   }
}
