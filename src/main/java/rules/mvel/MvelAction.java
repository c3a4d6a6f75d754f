package rules.mvel;

import java.io.Serializable;

import org.mvel2.MVEL;
import org.mvel2.ParserContext;

import logging.AppLogger;
import logging.AppLoggerFactory;
import rules.api.RuleAction;
import rules.api.RuleFacts;

public class MvelAction implements RuleAction {
    public static final AppLogger log = AppLoggerFactory.getLogger(MvelAction.class);

    public String expression;

    public Serializable compiled;

    /**
     * @param expression   MVEL expression
     * @param parserContext MVEL parser context
     */
    public MvelAction(String expression, ParserContext parserContext) {
        this.expression = expression;
        // Compiled once here, so expression errors surface at construction, not at execute.
        this.compiled = MVEL.compileExpression(expression, parserContext);
    }

    /**
     * Evaluates/execute the compiled MVEL expression against the specified facts.
     *
     * @param facts a container to hold the objects to be used during rule execution
     */
    @Override
    public void execute(RuleFacts facts) {
        try {
            MVEL.executeExpression(compiled, facts.asMap());
        } catch (Exception e) {
            log.error("Unable to evaluate expression: '" + expression + "' on facts: " + facts, e);
            // Logged with the expression and facts, then rethrown. This compiles without a throws
            // clause because the try body throws only unchecked exceptions.
            throw e;
        }
    }
}
