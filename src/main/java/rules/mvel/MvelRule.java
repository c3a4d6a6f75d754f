package rules.mvel;

import java.util.ArrayList;
import java.util.List;

import org.mvel2.ParserContext;

import rules.api.RuleAction;
import rules.api.RuleCondition;
import rules.api.RuleFacts;
import rules.core.BaseRule;

public class MvelRule extends BaseRule {
    /**
     * Used until when() replaces it.
     */
    public RuleCondition condition = RuleCondition.DEFAULT;
    /**
     * Raw list; execute casts each element to RuleAction, so only RuleAction objects may be added.
     */
    public List actions = new ArrayList();

    /**
     * Create a new rule.
     */
    public MvelRule() {
        // Placeholder name and description, and priority Integer.MAX_VALUE - 1, until the setters
        // change them.
        super("rule", "description", Integer.MAX_VALUE - 1);
    }

    /**
     * Execute all actions using the provided facts.
     *
     * @param facts a container to hold the objects to be used during rule execution
     */
    @Override
    public void execute(RuleFacts facts) {
        // Actions run in insertion order, and the size is read once. An exception from one action
        // skips the rest, since MvelAction rethrows.
        for (int i = 0, actionsSize = actions.size(); i < actionsSize; i++) {
            RuleAction action = (RuleAction) actions.get(i);
            action.execute(facts);
        }
    }

    /**
     * Evaluate this rule and return true if its condition matches the provided facts.
     *
     * @param facts a container to hold the objects to be used during rule execution
     * @return true if the condition matches according to the provided facts, false otherwise
     */
    @Override
    public boolean evaluate(RuleFacts facts) {
        return condition.evaluate(facts);
    }

    /**
     * Specify the name of the rule to create.
     *
     * @param name of the rule to create
     * @return the rule builder
     */
    public MvelRule setName(String name) {
        // Returns this so setter calls can be chained.
        this.name = name;
        return this;
    }

    /**
     * Specify the description of the rule to create.
     *
     * @param description of the rule to create
     * @return the rule builder
     */
    public MvelRule setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * Specify the priority of the rule to create.
     *
     * @param priority of the rule to create
     * @return the rule builder
     */
    public MvelRule setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Specify an action to be executed by the rule.
     *
     * @param action action to be executed
     * @return the rule builder
     */
    public MvelRule addAction(String action) {
        // Each action gets a fresh ParserContext, so nothing set on another context applies.
        return addActionWithContext(action, new ParserContext());
    }

    /**
     * Specify an action to be executed by the rule.
     *
     * @param action action to be executed
     * @param parserContext to be used to parse the MVEL expression
     * @return the rule builder
     */
    public MvelRule addActionWithContext(String action, ParserContext parserContext) {
        actions.add(new MvelAction(action, parserContext));
        return this;
    }

    /**
     * Specify the rule's condition expressed as an MVEL expression.
     *
     * @param expression the condition expression
     * @return the rule builder
     */
    public MvelRule when(String expression) {
        // Uses a fresh ParserContext, as addAction does.
        return whenWithContext(expression, new ParserContext());
    }

    /**
     * Specify the rule's condition expression as an MVEL expression.
     *
     * @param expression the condition expression
     * @param parserContext to be used to parse the MVEL expression
     * @return the rule builder
     */
    public MvelRule whenWithContext(String expression, ParserContext parserContext) {
        // Replaces any earlier condition, so only the last when() takes effect.
        condition = new MvelCondition(expression, parserContext);
        return this;
    }

}
