/*
 * Checks how the rule register combines the answers of its rules. Fixed is a stub rule that
 * returns the answers it was built with and counts successful attach calls, so each test controls
 * exactly what every rule says. The tests cover the ranking of refusal, prompt and connectable
 * answers when ending a connection, the fallback when all rules answer Unknown, and the different
 * ways attach and detach answers are combined across rules.
 */
package com.obvelin.diagram.core.connectivity;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.View;
import org.junit.jupiter.api.Test;

class ConnectivityRuleRegisterTest {

	/** A rule giving fixed answers. */
	static class Fixed extends AbstractConnectivityRule {
		/**
		 * Answer for canEndConnection; the arguments are ignored.
		 */
		final IConnectivity end;
		/**
		 * Answer for canAttach; null in tests that never ask about attachment.
		 */
		final IConnectivity attach;
		/**
		 * Answer for canDetach.
		 */
		final boolean detach;
		/**
		 * Counts attach calls that this rule's own canAttach answer allowed.
		 */
		int attached;

		Fixed(IConnectivity end, IConnectivity attach, boolean detach) {
			this.end = end;
			this.attach = attach;
			this.detach = detach;
		}

		public IConnectivity canEndConnection(View source, View target) {
			return end;
		}

		public IConnectivity canAttach(EObject element, EObject target) {
			return attach;
		}

		public boolean canDetach(EObject element) {
			return detach;
		}

		public void attach(EObject element, EObject target) {
			// Only a CONNECTABLE status counts, so a rule answering Unknown keeps its counter at
			// zero.
			if (canAttach(element, target).getStatus() == ConnectStatus.CONNECTABLE) {
				attached++;
			}
		}
	}

	/**
	 * Fresh, unattached nodes and a bare object suffice, because Fixed never looks at its
	 * arguments.
	 */
	private final View a = NotationFactory.eINSTANCE.createNode();
	private final View b = NotationFactory.eINSTANCE.createNode();
	private final EObject x = EcoreFactory.eINSTANCE.createEObject();

	/**
	 * Rules are added in the order given.
	 */
	private ConnectivityRuleRegister register(IConnectivityRule... rules) {
		ConnectivityRuleRegister register = new ConnectivityRuleRegister();
		for (IConnectivityRule rule : rules) {
			register.add(rule);
		}
		return register;
	}

	@Test
	void refusalBeatsPromptBeatsConnectableWhateverTheOrder() {
		IConnectivity refusal = new Connectivity("no");
		ConnectivityRuleRegister register = register(
				new Fixed(IConnectivity.Connectable, null, true),
				new Fixed(IConnectivity.PromptConnectable, null, true),
				new Fixed(refusal, null, true));
		// The custom refusal is expected to win over both positive answers, even though it was
		// added last.
		assertSame(refusal, register.canEndConnection(a, b));
		register = register(new Fixed(IConnectivity.Connectable, null, true),
				new Fixed(IConnectivity.PromptConnectable, null, true));
		// Without a refusal, the prompting answer ranks above plain connectable.
		assertSame(IConnectivity.PromptConnectable, register.canEndConnection(a, b));
	}

	@Test
	void unknownAnswersGoToTheDefaultRuleAndOtherwiseLetConnectionsThrough() {
		Fixed fallback = new Fixed(IConnectivity.DefaultNoConnectable, null, true);
		ConnectivityRuleRegister register = register(new Fixed(IConnectivity.Unknown,
				null, true));
		// With every rule answering Unknown and no default rule set, the register lets the
		// connection through.
		assertSame(IConnectivity.Connectable, register.canEndConnection(a, b));
		register.setDefaultConnectivity(fallback);
		// Once a default rule is set, an all-Unknown result is handed to it and its answer is
		// returned.
		assertSame(IConnectivity.DefaultNoConnectable, register.canEndConnection(a, b));
		register.add(new Fixed(IConnectivity.Connectable, null, true));
		// One rule with a definite answer is enough to keep the default rule from being consulted.
		assertSame(IConnectivity.Connectable, register.canEndConnection(a, b));
	}

	@Test
	void attachmentNeedsARuleThatAcceptsAndDetachmentNeedsEveryRule() {
		Fixed accepting = new Fixed(null, IConnectivity.Connectable, true);
		Fixed silent = new Fixed(null, IConnectivity.Unknown, false);
		// A lone silent rule gives no acceptance, so attachment is refused with
		// DefaultNoConnectable.
		assertSame(IConnectivity.DefaultNoConnectable, register(silent).canAttach(x, x));
		ConnectivityRuleRegister register = register(silent, accepting);
		assertSame(IConnectivity.Connectable, register.canAttach(x, x));
		register.attach(x, x);
		// Only the accepting rule's counter is expected to rise after the register's attach.
		assertTrue(accepting.attached == 1 && silent.attached == 0);
		// Detachment is refused as soon as one rule, here silent, says no.
		assertFalse(register.canDetach(x));
		assertTrue(register(accepting).canDetach(x));
	}
}
