package rules.mvel;

import java.io.Serializable;

import org.mvel2.MVEL;
import org.mvel2.ParserContext;

import logging.AppLogger;
import logging.AppLoggerFactory;
import rules.api.RuleCondition;
import rules.api.RuleFacts;

public class MvelCondition implements RuleCondition {
    public static final AppLogger log = AppLoggerFactory.getLogger(MvelCondition.class);

    public String expression;
    public Serializable compiled;

    /**
     * Create a new {@link MvelCondition}.
     *
     * @param expression   MVEL expression
     * @param parserContext parser context
     */
    public MvelCondition(String expression, ParserContext parserContext) {
        this.expression = expression;
        // Compiled once here, so expression errors surface at construction, not at evaluate.
        this.compiled = MVEL.compileExpression(expression, parserContext);
    }

    /**
     * Evaluates the compiled MVEL expression against the specified facts.
     *
     * @param facts a container to hold the objects to be used during rule execution
     * @return true if and only if the expression evaluates to true
     */
    @Override
    public boolean evaluate(RuleFacts facts) {
        try {
            // A non-Boolean result fails the cast and a null result fails unboxing. Both are
            // caught below.
            return (Boolean) MVEL.executeExpression(compiled, facts.asMap());
        } catch (Exception e) {
            log.error("Unable to evaluate expression: '" + expression + "' on facts: " + facts, e);
            // Any failure counts as "no match"; unlike MvelAction, nothing is rethrown.
            return false;
        }
    }
}
