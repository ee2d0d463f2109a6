package com.velritec.app.http;

import i.g_2;

class SchedulerTransformer implements g_2.c_2 {

        final ApiClient client;

        SchedulerTransformer(ApiClient client) {
            this.client = client;
        }

        /**
         * The login-expired filter comes first in this chain, before the remaining steps applied
         * here.
         */
        public g_2 call(g_2 apiRequest) {
            return apiRequest
                    .c(client.new LoginExpiredFilter())
                    .b(i.g.a_2.a())
                    .c(i.g.a_2.a())
                    .a(i.a.b.a_2.a());
        }

        /**
         * Untyped bridge that forwards to the typed call above.
         */
        @Override
        public Object call(Object o) {
            return call((g_2) o);
        }
    }
