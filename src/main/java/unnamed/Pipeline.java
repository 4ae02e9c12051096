/*
 * Query that is either a PipelineQuery or a StandardQuery, turned into a row test, a source and a
 * row comparator by branching on its concrete type. Any other subclass reaches
 * noWhenBranchMatched.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class Pipeline {

  public final boolean matches(Row row) {
    if (this instanceof PipelineQuery) {
      // A row matches when running the pipeline over a one-row list leaves something behind.
      return !((PipelineQuery) this).pipeline.execute(ListUtils.listOf(row)).isEmpty();
    } else if (this instanceof StandardQuery) {
      return ((StandardQuery) this).query.matches(row);
    } else {
      BranchErrors.noWhenBranchMatched();
      return false;
    }
  }

  public final ComposeParcelUtils toSource() {
    if (this instanceof PipelineQuery) {
      return new PipelineSource(((PipelineQuery) this).pipeline);
    } else if (this instanceof StandardQuery) {
      return new TargetSource(((StandardQuery) this).query.toTarget());
    } else {
      BranchErrors.noWhenBranchMatched();
      return null;
    }
  }

  public final Comparator comparator() {
    if (this instanceof PipelineQuery) {
      StagePipeline pipeline = ((PipelineQuery) this).pipeline;
      List stages = pipeline.getStages();
      // Stages are read through the reversed list's underlying iterator, stepping back with
      // previous(), so the last Sort stage wins: for Where, Sort A, Limit, Sort B, Sort B supplies
      // the ordering.
      Iterator iterator = new ReversedList(stages).iterator();

      // Walk the stages from the last one backwards.
      while (true) {
        ListIterator delegate = (ListIterator) ((ReversedListIterator) iterator).delegate;
        if (!delegate.hasPrevious()) {
          break;
        }
        Stage stage = (Stage) delegate.previous();
        if (stage instanceof SortFunction) {
          SortFunction sortStage = (SortFunction) stage;
          return new OrderingComparator(sortStage.comparators, new EvaluationContext(pipeline));
        }
      }

      // Reached only when no stage is a SortFunction.
      Assertions.fail(
          "RealtimePipeline must contain at least one Sort stage (ensured by RewriteStages).");
      throw null;
    } else if (this instanceof StandardQuery) {
        return new OrderByComparator(((StandardQuery) this).query.getOrderBy());
    } else {
        BranchErrors.noWhenBranchMatched();
        return null;
    }
  }

  @Override
  public abstract String toString();
}
